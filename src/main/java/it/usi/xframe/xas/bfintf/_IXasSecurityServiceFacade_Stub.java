/*
 * Client-side RMI-IIOP proxy for the security service facade's getLoggedUser operation. When the
 * target object is remote, it sends a CORBA request named "_get_loggedUser" and reads the reply as
 * a String value. When the servant lives in the same ORB, it calls the servant directly between a
 * preinvoke and a postinvoke. Class references are cached in static fields on first use, and the
 * loop repeats until one path returns or throws.
 */
package it.usi.xframe.xas.bfintf;

import java.rmi.Remote;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public class _IXasSecurityServiceFacade_Stub extends Stub implements IXasSecurityServiceFacade, Remote {

    /**
     * Repository id returned by _ids(), so the ORB can match this stub to the remote interface.
     */
    private static final String[] _type_ids = { "RMI:it.usi.xframe.xas.bfintf.IXasSecurityServiceFacade:0000000000000000" };

    // Lazily resolved class references
    static Class stringClass;
    static Class facadeClass;

    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Turns a missing class into an Error, so the lazy caching expressions can call it inline
     * without handling a checked exception.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public java.lang.String getLoggedUser() throws java.rmi.RemoteException {
        // Retry until the call is either remarshalled successfully or served locally
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream _in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("_get_loggedUser", true);
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                        return (java.lang.String)_in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                    } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                        // No application exceptions are declared, so the reply's repository id is
                        // read and reported as UnexpectedException.
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                        String _exception_id = _in.read_string();
                        throw new UnexpectedException(_exception_id);
                    } catch (RemarshalException _exception) {
                        // The ORB asks for the request to be sent again; the finally block
                        // releases the reply before the loop retries.
                        continue;
                    } finally {
                        this._releaseReply(_in);
                    }
                } catch (SystemException _exception) {
                    // Maps CORBA system errors onto RemoteException, matching the method's throws
                    // clause.
                    throw Util.mapSystemException(_exception);
                }
            } else {
                ServantObject _so = _servant_preinvoke("_get_loggedUser", facadeClass != null ? facadeClass : (facadeClass = classForName("it.usi.xframe.xas.bfintf.IXasSecurityServiceFacade")));
                // A null result means the servant cannot be used locally right now, so the loop
                // retries and checks isLocal again.
                if (_so == null) {
                    continue;
                }
                try {
                    return ((IXasSecurityServiceFacade)_so.servant).getLoggedUser();
                } catch (java.lang.Throwable _exception) {
                    // The exception is copied through the ORB, so the caller sees the same
                    // by-value result as a remote call.
                    Throwable _copy = (Throwable)Util.copyObject(_exception, _orb());
                    throw Util.wrapException(_copy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

} // class _IXasSecurityServiceFacade_Stub
