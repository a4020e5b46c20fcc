/*
 * A client-side RMI-IIOP stub for the XasSecurity remote bean: each method either sends a CORBA
 * request to the remote object or, when the target is local to this ORB, calls the servant
 * directly. Every method runs the same loop. The remote branch builds a request with _request,
 * sends it with _invoke, reads the typed reply and releases it. The local branch gets the servant
 * with _servant_preinvoke, passes arguments, results and exceptions through Util.copyObject to
 * keep pass-by-value semantics, and ends with _servant_postinvoke. The static Class fields are
 * lazily filled caches shared by all instances.
 */
package it.usi.xframe.xas.bfintf;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _XasSecurity_Stub extends Stub implements XasSecurity
{
    /**
     * Repository IDs returned by _ids, most specific first: XasSecurity, then the facade
     * interface, then EJBObject; the ORB can match these against a remote object's type.
     */
    private static final String _type_ids[] = { "RMI:it.usi.xframe.xas.bfintf.XasSecurity:0000000000000000", "RMI:it.usi.xframe.xas.bfintf.IXasSecurityServiceFacade:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"};

    public String[] _ids()
    {
        return _type_ids;
    }

    public _XasSecurity_Stub()
    {
    }

    /**
     * Cached Class objects, null until first needed; see classForName.
     */
    static Class stringClass;
    /**
     * Used only as the expected servant type for the local getLoggedUser call; every other local
     * call checks against EJBObject instead.
     */
    static Class facadeClass;
    static Class ejbHomeClass;
    static Class ejbObjectClass;
    /**
     * Read only when a remote remove reports the RemoveException repository ID.
     */
    static Class removeExceptionClass;
    static Class handleClass;

    /**
     * The operation name "_get_loggedUser" follows the attribute-getter naming used on the wire,
     * so it must match the server side exactly.
     */
    public String getLoggedUser()
        throws RemoteException
    {
        // Looping lets a remarshal request or a refused local servant restart the call, with
        // locality checked again on each pass.
        while(true)
        {
            if(!Util.isLocal(this))
            {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try
                {
                    try
                    {
                        OutputStream _os = _request("_get_loggedUser", true);
                        _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                        // The String is unmarshalled as a value type, with its Class looked up
                        // once and then cached in stringClass.
                        return (String)_is.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                    }
                    catch(ApplicationException ex)
                    {
                        // A declared user exception would arrive here, but this method declares
                        // none, so any reported ID becomes an UnexpectedException carrying that
                        // ID.
                        _is = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        String id = _is.read_string();
                        throw new UnexpectedException(id);
                    }
                }
                catch(RemarshalException ex)
                {
                    // the request has to be sent again
                    continue;
                }
                catch(SystemException _ex)
                {
                    // CORBA system exceptions are converted to their RemoteException-based
                    // equivalents before reaching the caller.
                    throw Util.mapSystemException(_ex);
                }
                finally
                {
                    // Runs on return and on every exception; _is may still be null here, for
                    // example when _request or _invoke throws before a reply exists.
                    _releaseReply(_is);
                }
            }
            // Local path: preinvoke checks the servant against the given class and returns null
            // when it cannot be used in-process, so the loop retries.
            ServantObject so = _servant_preinvoke("_get_loggedUser", (facadeClass == null ? (facadeClass = classForName("it.usi.xframe.xas.bfintf.IXasSecurityServiceFacade")) : facadeClass));
            if(so == null)
                continue;
            try
            {
                // String is immutable, so unlike the other getters the result is returned without
                // copyObject.
                return ((IXasSecurityServiceFacade)so.servant).getLoggedUser();
            }
            catch(Throwable ex)
            {
                // The exception is copied so the caller does not share the servant's instance,
                // then wrapped into the client-side exception form.
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            }
            finally
            {
                // Every successful preinvoke must be paired with postinvoke, and the finally block
                // guarantees this on both return and throw.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * getHandle is an EJBObject method, which is why its local call checks against the EJBObject
     * class rather than the facade.
     */
    public Handle getHandle()
        throws RemoteException
    {
        while(true)
        {
            if(!Util.isLocal(this))
            {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try
                {
                    try
                    {
                        OutputStream _os = _request("_get_handle", true);
                        _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                        // Handle is read as an abstract interface, so the reply may hold either an
                        // object reference or a serialized value.
                        return (Handle)_is.read_abstract_interface(handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
                    }
                    catch(ApplicationException ex)
                    {
                        _is = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        String id = _is.read_string();
                        throw new UnexpectedException(id);
                    }
                }
                catch(RemarshalException ex)
                {
                    // the request has to be sent again
                    continue;
                }
                catch(SystemException _ex)
                {
                    throw Util.mapSystemException(_ex);
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            ServantObject so = _servant_preinvoke("_get_handle", (ejbObjectClass == null ? (ejbObjectClass = classForName("javax.ejb.EJBObject")) : ejbObjectClass));
            if(so == null)
                continue;
            try
            {
                Handle result = ((EJBObject)so.servant).getHandle();
                // The servant's Handle is copied before it is returned, keeping it separate from
                // the servant's own object.
                return (Handle)Util.copyObject(result, _orb());
            }
            catch(Throwable ex)
            {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Uses the base CORBA InputStream, because read_Object with an expected class is already
     * defined there.
     */
    public EJBHome getEJBHome()
        throws RemoteException
    {
        while(true)
        {
            if(!Util.isLocal(this))
            {
                InputStream _is = null;
                try
                {
                    try
                    {
                        OutputStream _os = _request("_get_EJBHome", true);
                        _is = _invoke(_os);
                        // The home arrives as a remote object reference narrowed to EJBHome, not
                        // as a value.
                        return (EJBHome)_is.read_Object(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
                    }
                    catch(ApplicationException ex)
                    {
                        _is = ex.getInputStream();
                        String id = _is.read_string();
                        throw new UnexpectedException(id);
                    }
                }
                catch(RemarshalException ex)
                {
                    // the request has to be sent again
                    continue;
                }
                catch(SystemException _ex)
                {
                    throw Util.mapSystemException(_ex);
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            ServantObject so = _servant_preinvoke("_get_EJBHome", (ejbObjectClass == null ? (ejbObjectClass = classForName("javax.ejb.EJBObject")) : ejbObjectClass));
            if(so == null)
                continue;
            try
            {
                EJBHome result = ((EJBObject)so.servant).getEJBHome();
                return (EJBHome)Util.copyObject(result, _orb());
            }
            catch(Throwable ex)
            {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * The primary key's type is not known statically, so it travels as a CORBA any.
     */
    public Object getPrimaryKey()
        throws RemoteException
    {
        while(true)
        {
            if(!Util.isLocal(this))
            {
                InputStream _is = null;
                try
                {
                    try
                    {
                        OutputStream _os = _request("_get_primaryKey", true);
                        _is = _invoke(_os);
                        // Util.readAny turns the any back into a Java object of whatever type the
                        // server sent.
                        return Util.readAny(_is);
                    }
                    catch(ApplicationException ex)
                    {
                        _is = ex.getInputStream();
                        String id = _is.read_string();
                        throw new UnexpectedException(id);
                    }
                }
                catch(RemarshalException ex)
                {
                    // the request has to be sent again
                    continue;
                }
                catch(SystemException _ex)
                {
                    throw Util.mapSystemException(_ex);
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            ServantObject so = _servant_preinvoke("_get_primaryKey", (ejbObjectClass == null ? (ejbObjectClass = classForName("javax.ejb.EJBObject")) : ejbObjectClass));
            if(so == null)
                continue;
            try
            {
                Object result = ((EJBObject)so.servant).getPrimaryKey();
                // The key is copied so that the caller cannot change the servant's key object.
                return Util.copyObject(result, _orb());
            }
            catch(Throwable ex)
            {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * The only method here with a declared application exception, so its error handling differs
     * from the rest.
     */
    public void remove()
        throws RemoteException, RemoveException
    {
        while(true)
        {
            if(!Util.isLocal(this))
            {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try
                {
                    try
                    {
                        OutputStream _os = _request("remove", true);
                        // No result is read, so _is stays null on success and only the error path
                        // assigns it.
                        _invoke(_os);
                        return;
                    }
                    catch(ApplicationException ex)
                    {
                        _is = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        String id = _is.read_string();
                        // The exception's repository ID comes first in the stream; only a
                        // RemoveException ID leads to reading the exception value that follows it.
                        if(id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                            throw (RemoveException)_is.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
                        else
                            throw new UnexpectedException(id);
                    }
                }
                catch(RemarshalException ex)
                {
                    // the request has to be sent again
                    continue;
                }
                catch(SystemException _ex)
                {
                    throw Util.mapSystemException(_ex);
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            ServantObject so = _servant_preinvoke("remove", (ejbObjectClass == null ? (ejbObjectClass = classForName("javax.ejb.EJBObject")) : ejbObjectClass));
            if(so == null)
                continue;
            try
            {
                ((EJBObject)so.servant).remove();
                return;
            }
            catch(Throwable ex)
            {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                // A RemoveException is rethrown as is because the method declares it; anything
                // else is wrapped like in the other methods.
                if(exCopy instanceof RemoveException)
                    throw (RemoveException)exCopy;
                else
                    throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * The argument is written as a remote object reference before the request is sent, and the
     * reply holds a single boolean.
     */
    public boolean isIdentical(EJBObject object)
        throws RemoteException
    {
        while(true)
        {
            if(!Util.isLocal(this))
            {
                InputStream _is = null;
                try
                {
                    try
                    {
                        OutputStream _os = _request("isIdentical", true);
                        Util.writeRemoteObject(_os, object);
                        _is = _invoke(_os);
                        return _is.read_boolean();
                    }
                    catch(ApplicationException ex)
                    {
                        _is = ex.getInputStream();
                        String id = _is.read_string();
                        throw new UnexpectedException(id);
                    }
                }
                catch(RemarshalException ex)
                {
                    // the request has to be sent again
                    continue;
                }
                catch(SystemException _ex)
                {
                    throw Util.mapSystemException(_ex);
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            ServantObject so = _servant_preinvoke("isIdentical", (ejbObjectClass == null ? (ejbObjectClass = classForName("javax.ejb.EJBObject")) : ejbObjectClass));
            if(so == null)
                continue;
            try
            {
                // The argument is copied before it reaches the servant, so the local call passes
                // it the same way the remote path would.
                EJBObject objectCopy = (EJBObject)Util.copyObject(object, _orb());
                return ((EJBObject)so.servant).isIdentical(objectCopy);
            }
            catch(Throwable ex)
            {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError, so the inline cache
     * lookups need no try block of their own.
     */
    static Class classForName(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException e)
        {
            // As an Error, this is not caught by any of the stub's CORBA exception handlers in the
            // remote branch; it reaches the caller unchanged.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
