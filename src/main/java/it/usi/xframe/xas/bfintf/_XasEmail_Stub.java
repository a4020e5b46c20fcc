/*
 * Client-side proxy for the XasEmail remote bean that turns each interface call into either a
 * direct call on a servant in the same ORB or an IIOP request. Every method runs the same loop.
 * When Util.isLocal is true, it fetches the servant with _servant_preinvoke, copies arguments,
 * results and exceptions through the ORB so caller and servant share no mutable objects, and hands
 * the servant back in _servant_postinvoke. Otherwise it marshals the arguments into a request,
 * invokes it and unmarshals the reply. Static Class fields shared by all methods cache the types
 * used for marshalling, and CORBA system exceptions are mapped to RemoteException.
 */
package it.usi.xframe.xas.bfintf;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

/**
 * Extends the CORBA Stub so the ORB supplies the request, reply and servant-lookup operations used
 * below; apart from its delegate, the stub keeps only static caches.
 */
public class _XasEmail_Stub extends Stub implements it.usi.xframe.xas.bfintf.XasEmail {

  /**
   * Repository ids this stub answers to: the remote interface, the facade interface whose methods
   * it forwards, and EJBObject; the ORB uses them to check type compatibility of the remote
   * object.
   */
  private static final String _type_ids[] = {
    "RMI:it.usi.xframe.xas.bfintf.XasEmail:0000000000000000",
    "RMI:it.usi.xframe.xas.bfintf.IXasEmailServiceFacade:0000000000000000",
    "RMI:javax.ejb.EJBObject:0000000000000000"
  };
  
  /**
   * Required by the ObjectImpl base; it returns the shared static array itself, not a copy, so a
   * caller that writes into it changes the ids seen by every stub.
   */
  public String[] _ids() {
    return _type_ids;
  }
  
  
/**
 * Helper function for reflectively loading a class for the stub.
 */

  static Class loadClass(String cn)
  {
    try {
      return Class.forName(cn);
    } catch (ClassNotFoundException e) {
      // Turns the checked ClassNotFoundException into an Error so the inline lazy loads in each
      // method need no try block; a missing class fails the whole call instead of yielding null.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  /**
   * Class caches shared by every method: each stays null until first needed, then is filled by
   * loadClass inside the expression that uses it, so lookup by name normally happens once per
   * type.
   */
  static Class emailMessageClass;
  static Class attachmentArrayClass;
  static Class xasExceptionClass;
  static Class facadeClass;
  static Class byteArrayClass;

    /* (non-Javadoc)
     * @see it.usi.xframe.xas.bfintf.IXasEmailServiceFacade#exportEmailMessage(it.usi.xframe.xas.bfutil.data.EmailMessage, it.usi.xframe.xas.bfutil.data.AbstractEmailAttachment[])
     */
    public byte[] exportEmailMessage(it.usi.xframe.xas.bfutil.data.EmailMessage pEMail,
            it.usi.xframe.xas.bfutil.data.AbstractEmailAttachment[] pAttachments)
            throws RemoteException, it.usi.xframe.xas.bfutil.XASException {
        // The loop restarts the call when no local servant is handed out or the ORB asks for
        // remarshalling; every other path leaves by return or throw.
        while(true) {
            // True when the target object lives in this ORB, so the call can skip marshalling
            // entirely.
            if(Util.isLocal(this)) {
                org.omg.CORBA.portable.ServantObject _so;
                // Asks the ORB for the servant, expecting the facade interface; null means the
                // local path cannot be used now, so the loop goes back and checks Util.isLocal
                // again.
                _so = _servant_preinvoke("exportEmailMessage",facadeClass!=null?facadeClass:(facadeClass=loadClass("it.usi.xframe.xas.bfintf.IXasEmailServiceFacade")));
                if(_so==null) {
                    continue;
                }
                try {
                    try {
                        // Both arguments are copied in one call so that any sharing between them
                        // is kept as it would be over the wire, and the servant never works on the
                        // caller's own instances.
                        Object _args[] = Util.copyObjects(new java.lang.Object[] {pEMail,pAttachments,},_orb());
                        pEMail = (it.usi.xframe.xas.bfutil.data.EmailMessage)_args[0];
                        pAttachments = (it.usi.xframe.xas.bfutil.data.AbstractEmailAttachment[])_args[1];
                        byte[] _result = ((it.usi.xframe.xas.bfintf.IXasEmailServiceFacade)_so.servant).exportEmailMessage(pEMail,pAttachments);
                        // The result is copied as well, so the caller cannot alter bytes the
                        // servant still holds.
                        return (byte[])Util.copyObject(_result,_orb());
                    } catch(Throwable _ex) {
                        // Exceptions cross the same copy boundary; the declared XASException is
                        // rethrown as is, and anything else goes through wrapException, which
                        // returns the RemoteException that the method's throws clause allows.
                        Throwable _exCopy = (Throwable) Util.copyObject(_ex,_orb());
                        if(_exCopy  instanceof it.usi.xframe.xas.bfutil.XASException) 
                        {
                            throw (it.usi.xframe.xas.bfutil.XASException) _exCopy;
                        }
                        throw Util.wrapException(_exCopy);
                    }
                } finally{
                    // Each successful preinvoke must be paired with postinvoke, even when the
                    // servant throws, which is why it sits in finally.
                    _servant_postinvoke(_so);
                }
            }
            try {
                // Holds whichever reply stream was obtained, normal or exceptional, so the finally
                // can release it; it is still null if no reply was received.
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {   
                    // The true flag asks for a reply; the cast to the 2.3 stream type is needed
                    // for write_value on value types.
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("exportEmailMessage",true);
                    // Arguments are written in parameter order, message first, and the receiving
                    // side must read them in that same order.
                    _out.write_value(pEMail,emailMessageClass!=null?emailMessageClass:(emailMessageClass=loadClass("it.usi.xframe.xas.bfutil.data.EmailMessage")));
                    // An array is Serializable as it is.
                    // "[L...;" is the JVM name of the attachment array class.
                    _out.write_value(pAttachments,attachmentArrayClass!=null?attachmentArrayClass:(attachmentArrayClass=loadClass("[Lit.usi.xframe.xas.bfutil.data.AbstractEmailAttachment;")));
                    // _invoke sends the request and returns the reply stream, or throws
                    // ApplicationException for a user exception and RemarshalException when the
                    // request must be sent again.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    // "[B" is the JVM name of byte[], the declared result type.
                    return (byte[]) _in.read_value(byteArrayClass!=null?byteArrayClass:(byteArrayClass=loadClass("[B")));
                } catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    // A user exception reply begins with its repository id string, read first to
                    // decide how to decode the rest.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
                    String _id = _in.read_string();
                    // XASException is the only application exception this method declares, so only
                    // its id is decoded into the real exception; any other id becomes an
                    // UnexpectedException carrying that id.
                    if(_id.equals("IDL:it/usi/xframe/xas/bfutil/XASEx:1.0"))
                    {
                        throw (it.usi.xframe.xas.bfutil.XASException) _in.read_value(xasExceptionClass!=null?xasExceptionClass:(xasExceptionClass=loadClass("it.usi.xframe.xas.bfutil.XASException")));
                    }
                    throw new UnexpectedException(_id);
                } catch(org.omg.CORBA.portable.RemarshalException _rx) {
                    // Remarshalling restarts the whole loop, local check included, with the same
                    // arguments.
                    continue;
                } finally{
                    // Runs on every exit from the inner try, so the reply stream is released
                    // whether the call returned, threw or is being retried.
                    _releaseReply(_in);
                } 
            } catch(org.omg.CORBA.SystemException _sx) {
                // Communication, marshalling and missing-object failures raised by the ORB are
                // converted here to the matching RemoteException subtype.
                throw Util.mapSystemException(_sx);
            }
        }
    }
    /**
     * Caches for EJB types used by the EJBObject methods; ejbObjectClass is also the expected
     * servant type for their local calls.
     */
    static Class ejbHomeClass;
    static Class ejbObjectClass;

    /* (non-Javadoc)
     * @see javax.ejb.EJBObject#getEJBHome()
     */
    public javax.ejb.EJBHome getEJBHome() throws RemoteException {
        while(true) {
            if(Util.isLocal(this)) {
                org.omg.CORBA.portable.ServantObject _so;
                // _get_EJBHome is the IDL attribute accessor name for the Java getter, and it must
                // match the operation name the server side dispatches on.
                _so = _servant_preinvoke("_get_EJBHome",ejbObjectClass!=null?ejbObjectClass:(ejbObjectClass=loadClass("javax.ejb.EJBObject")));
                if(_so==null) {
                    continue;
                }
                try {
                    try {
                        javax.ejb.EJBHome _result = ((javax.ejb.EJBObject)_so.servant).getEJBHome();
                        // The home reference is copied before return, following the same
                        // call-by-value rule as the business methods.
                        return (javax.ejb.EJBHome)Util.copyObject(_result,_orb());
                    } catch(Throwable _ex) {
                        throw Util.wrapException((Throwable) Util.copyObject(_ex,_orb()));
                    }
                } finally{
                    _servant_postinvoke(_so);
                }
            }
            try {
                org.omg.CORBA.portable.InputStream _in = null;
                try {   
                    // There are no arguments, so the request is invoked as soon as it is created.
                    _in = _invoke(_request("_get_EJBHome",true));
                    // The home is read as an object reference narrowed to EJBHome, so the caller
                    // gets a stub rather than a copied value.
                    return (javax.ejb.EJBHome) _in.read_Object(ejbHomeClass!=null?ejbHomeClass:(ejbHomeClass=loadClass("javax.ejb.EJBHome")));
                } catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    _in = _ax.getInputStream();
                    String _id = _in.read_string();
                    // getEJBHome declares no application exception, so any user exception id is
                    // reported as unexpected.
                    throw new UnexpectedException(_id);
                } catch(org.omg.CORBA.portable.RemarshalException _rx) {
                    continue;
                } finally{
                    _releaseReply(_in);
                } 
            } catch(org.omg.CORBA.SystemException _sx) {
                throw Util.mapSystemException(_sx);
            }
        }
    }
    /**
     * Cache for the Handle type, loaded only when a remote getHandle reply must be decoded.
     */
    static Class handleClass;

    /* (non-Javadoc)
     * @see javax.ejb.EJBObject#getHandle()
     */
    public javax.ejb.Handle getHandle() throws RemoteException {
        while(true) {
            if(Util.isLocal(this)) {
                org.omg.CORBA.portable.ServantObject _so;
                _so = _servant_preinvoke("_get_handle",ejbObjectClass!=null?ejbObjectClass:(ejbObjectClass=loadClass("javax.ejb.EJBObject")));
                if(_so==null) {
                    continue;
                }
                try {
                    try {
                        javax.ejb.Handle _result = ((javax.ejb.EJBObject)_so.servant).getHandle();
                        return (javax.ejb.Handle)Util.copyObject(_result,_orb());
                    } catch(Throwable _ex) {
                        throw Util.wrapException((Throwable) Util.copyObject(_ex,_orb()));
                    }
                } finally{
                    _servant_postinvoke(_so);
                }
            }
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {   
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_request("_get_handle",true));
                    // Handle is mapped as an abstract interface, so the reply may carry either an
                    // object reference or a value; read_abstract_interface accepts both forms.
                    return (javax.ejb.Handle) _in.read_abstract_interface(handleClass!=null?handleClass:(handleClass=loadClass("javax.ejb.Handle")));
                } catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
                    String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch(org.omg.CORBA.portable.RemarshalException _rx) {
                    continue;
                } finally{
                    _releaseReply(_in);
                } 
            } catch(org.omg.CORBA.SystemException _sx) {
                throw Util.mapSystemException(_sx);
            }
        }
    }

    /* (non-Javadoc)
     * @see javax.ejb.EJBObject#getPrimaryKey()
     */
    public Object getPrimaryKey() throws RemoteException {
        while(true) {
            if(Util.isLocal(this)) {
                org.omg.CORBA.portable.ServantObject _so;
                _so = _servant_preinvoke("_get_primaryKey",ejbObjectClass!=null?ejbObjectClass:(ejbObjectClass=loadClass("javax.ejb.EJBObject")));
                if(_so==null) {
                    continue;
                }
                try {
                    try {
                        java.lang.Object _result = ((javax.ejb.EJBObject)_so.servant).getPrimaryKey();
                        // The primary key is declared as Object, so the copy keeps whatever
                        // runtime type the servant returned.
                        return Util.copyObject(_result,_orb());
                    } catch(Throwable _ex) {
                        throw Util.wrapException((Throwable) Util.copyObject(_ex,_orb()));
                    }
                } finally{
                    _servant_postinvoke(_so);
                }
            }
            try {
                org.omg.CORBA.portable.InputStream _in = null;
                try {   
                    _in = _invoke(_request("_get_primaryKey",true));
                    // The key's type is open, so the reply carries a CORBA any that Util.readAny
                    // decodes into the matching Java object.
                    return Util.readAny(_in);
                } catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    _in = _ax.getInputStream();
                    String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch(org.omg.CORBA.portable.RemarshalException _rx) {
                    continue;
                } finally{
                    _releaseReply(_in);
                } 
            } catch(org.omg.CORBA.SystemException _sx) {
                throw Util.mapSystemException(_sx);
            }
        }
    }

    /* (non-Javadoc)
     * @see javax.ejb.EJBObject#isIdentical(javax.ejb.EJBObject)
     */
    public boolean isIdentical(javax.ejb.EJBObject pEobj) throws RemoteException {
        while(true) {
            if(Util.isLocal(this)) {
                org.omg.CORBA.portable.ServantObject _so;
                _so = _servant_preinvoke("isIdentical",ejbObjectClass!=null?ejbObjectClass:(ejbObjectClass=loadClass("javax.ejb.EJBObject")));
                if(_so==null) {
                    continue;
                }
                try {
                    try {
                        // The other bean is copied for the local servant in the same way as any
                        // argument, keeping local and remote calls consistent.
                        pEobj = (javax.ejb.EJBObject)Util.copyObject(pEobj,_orb());
                        return ((javax.ejb.EJBObject)_so.servant).isIdentical(pEobj);
                    } catch(Throwable _ex) {
                        throw Util.wrapException((Throwable) Util.copyObject(_ex,_orb()));
                    }
                } finally{
                    _servant_postinvoke(_so);
                }
            }
            try {
                org.omg.CORBA.portable.InputStream _in = null;
                try {   
                    org.omg.CORBA.portable.OutputStream _out = _request("isIdentical",true);
                    // The argument is written as a remote object reference, so the server compares
                    // identity on that reference, not on a serialized copy.
                    Util.writeRemoteObject(_out,pEobj);
                    _in = _invoke(_out);
                    // The reply body is a single boolean with the comparison result.
                    return _in.read_boolean();
                } catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    _in = _ax.getInputStream();
                    String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch(org.omg.CORBA.portable.RemarshalException _rx) {
                    continue;
                } finally{
                    _releaseReply(_in);
                } 
            } catch(org.omg.CORBA.SystemException _sx) {
                throw Util.mapSystemException(_sx);
            }
        }
    }
    /**
     * Cache for RemoveException, loaded only when a remote remove reports that exception.
     */
    static Class removeExceptionClass;

    /* (non-Javadoc)
     * @see javax.ejb.EJBObject#remove()
     */
    public void remove() throws RemoteException, RemoveException {
        while(true) {
            if(Util.isLocal(this)) {
                org.omg.CORBA.portable.ServantObject _so;
                _so = _servant_preinvoke("remove",ejbObjectClass!=null?ejbObjectClass:(ejbObjectClass=loadClass("javax.ejb.EJBObject")));
                if(_so==null) {
                    continue;
                }
                try {
                    try {
                        ((javax.ejb.EJBObject)_so.servant).remove();
                        return;
                    } catch(Throwable _ex) {
                        Throwable _exCopy = (Throwable) Util.copyObject(_ex,_orb());
                        // RemoveException is the only checked exception remove declares, so it
                        // alone passes through unwrapped.
                        if(_exCopy  instanceof javax.ejb.RemoveException) 
                        {
                            throw (javax.ejb.RemoveException) _exCopy;
                        }
                        throw Util.wrapException(_exCopy);
                    }
                } finally{
                    _servant_postinvoke(_so);
                }
            }
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {   
                    // The reply carries no body, so only the exceptional paths need the input
                    // stream.
                    _invoke(_request("remove",true));
                    return;
                } catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
                    String _id = _in.read_string();
                    // Matches the repository id for RemoveException; the value that follows in the
                    // stream is the exception itself.
                    if(_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                    {
                        throw (javax.ejb.RemoveException) _in.read_value(removeExceptionClass!=null?removeExceptionClass:(removeExceptionClass=loadClass("javax.ejb.RemoveException")));
                    }
                    throw new UnexpectedException(_id);
                } catch(org.omg.CORBA.portable.RemarshalException _rx) {
                    continue;
                } finally{
                    _releaseReply(_in);
                } 
            } catch(org.omg.CORBA.SystemException _sx) {
                throw Util.mapSystemException(_sx);
            }
        }
    }

    /* (non-Javadoc)
     * @see it.usi.xframe.xas.bfintf.IXasEmailServiceFacade#sendEmailMessage(it.usi.xframe.xas.bfutil.data.EmailMessage, it.usi.xframe.xas.bfutil.data.AbstractEmailAttachment[])
     */
    public void sendEmailMessage(it.usi.xframe.xas.bfutil.data.EmailMessage pEMail,
            it.usi.xframe.xas.bfutil.data.AbstractEmailAttachment[] pAttachments)
            throws RemoteException, it.usi.xframe.xas.bfutil.XASException {
        // Same flow as exportEmailMessage without a result: arguments are copied or marshalled in
        // the same order, and XASException is the only declared exception passed through.
        while(true) {
            if(Util.isLocal(this)) {
                org.omg.CORBA.portable.ServantObject _so;
                _so = _servant_preinvoke("sendEmailMessage",facadeClass!=null?facadeClass:(facadeClass=loadClass("it.usi.xframe.xas.bfintf.IXasEmailServiceFacade")));
                if(_so==null) {
                    continue;
                }
                try {
                    try {
                        // The copy keeps the servant from changing the caller's message or
                        // attachments, as the remote path would through serialization.
                        Object _args[] = Util.copyObjects(new java.lang.Object[] {pEMail,pAttachments,},_orb());
                        pEMail = (it.usi.xframe.xas.bfutil.data.EmailMessage)_args[0];
                        pAttachments = (it.usi.xframe.xas.bfutil.data.AbstractEmailAttachment[])_args[1];
                        ((it.usi.xframe.xas.bfintf.IXasEmailServiceFacade)_so.servant).sendEmailMessage(pEMail,pAttachments);
                        return;
                    } catch(Throwable _ex) {
                        Throwable _exCopy = (Throwable) Util.copyObject(_ex,_orb());
                        if(_exCopy  instanceof it.usi.xframe.xas.bfutil.XASException) 
                        {
                            throw (it.usi.xframe.xas.bfutil.XASException) _exCopy;
                        }
                        throw Util.wrapException(_exCopy);
                    }
                } finally{
                    _servant_postinvoke(_so);
                }
            }
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {   
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("sendEmailMessage",true);
                    _out.write_value(pEMail,emailMessageClass!=null?emailMessageClass:(emailMessageClass=loadClass("it.usi.xframe.xas.bfutil.data.EmailMessage")));
                    _out.write_value(pAttachments,attachmentArrayClass!=null?attachmentArrayClass:(attachmentArrayClass=loadClass("[Lit.usi.xframe.xas.bfutil.data.AbstractEmailAttachment;")));
                    // The reply stream is not read on success because the operation returns
                    // nothing.
                    _invoke(_out);
                    return;
                } catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
                    String _id = _in.read_string();
                    // Any application exception other than XASException becomes an
                    // UnexpectedException carrying the id that was read.
                    if(_id.equals("IDL:it/usi/xframe/xas/bfutil/XASEx:1.0"))
                    {
                        throw (it.usi.xframe.xas.bfutil.XASException) _in.read_value(xasExceptionClass!=null?xasExceptionClass:(xasExceptionClass=loadClass("it.usi.xframe.xas.bfutil.XASException")));
                    }
                    throw new UnexpectedException(_id);
                } catch(org.omg.CORBA.portable.RemarshalException _rx) {
                    continue;
                } finally{
                    _releaseReply(_in);
                } 
            } catch(org.omg.CORBA.SystemException _sx) {
                throw Util.mapSystemException(_sx);
            }
        }
    }
}
