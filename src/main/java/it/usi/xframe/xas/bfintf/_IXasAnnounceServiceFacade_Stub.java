/*
 * Client-side RMI-IIOP proxy for IXasAnnounceServiceFacade. Each business method loops until it
 * returns or throws. When the target is remote, it marshals the arguments into a CORBA request and
 * reads the int reply. When the target is in the same ORB, it calls the servant directly between
 * _servant_preinvoke and _servant_postinvoke. A remarshal signal or a null servant restarts the
 * loop, and failures pass through the javax.rmi.CORBA.Util helpers before reaching the caller.
 */
package it.usi.xframe.xas.bfintf;

import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _IXasAnnounceServiceFacade_Stub
        extends javax.rmi.CORBA.Stub
        implements it.usi.xframe.xas.bfintf.IXasAnnounceServiceFacade, java.rmi.Remote {

    /**
     * Repository id returned by _ids(), naming the one interface this stub implements.
     */
    private static final String[] _type_ids = {
            "RMI:it.usi.xframe.xas.bfintf.IXasAnnounceServiceFacade:0000000000000000"
    };

    public String[] _ids() {
        return _type_ids;
    }

    public int getUserStatus(String arg0)
            throws java.rmi.RemoteException {
        // Each pass chooses the remote or local path afresh, so a retried call may switch between
        // them.
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        OutputStream out = (OutputStream) this._request("getUserStatus", true);
                        // Arguments are written as value types in declaration order. The receiving
                        // side reads them in that order, so reordering these writes breaks the
                        // call.
                        out.write_value(arg0, (stringClass != null) ? stringClass :
                                (stringClass = classForName("java.lang.String")));
                        in = this._invoke(out);
                        return in.read_long();
                    } catch (ApplicationException e) {
                        in = e.getInputStream();
                        // Only RemoteException is declared, so any application exception reply
                        // surfaces as UnexpectedException carrying its repository id.
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException e) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    // Runs on return, retry and exception alike. The variable in stays null when
                    // the failure came before a reply.
                    this._releaseReply(in);
                }
            } else {
                ServantObject so = _servant_preinvoke("getUserStatus",
                        (announceServiceFacadeClass != null) ? announceServiceFacadeClass :
                                (announceServiceFacadeClass = classForName("it.usi.xframe.xas.bfintf.IXasAnnounceServiceFacade")));
                // A null servant means local dispatch is unavailable now, so the loop retries and
                // asks Util.isLocal again.
                if (so == null) continue;

                try {
                    // The String goes to the servant uncopied; Strings are immutable, so sharing
                    // it exposes no caller state.
                    return ((IXasAnnounceServiceFacade) so.servant).
                            getUserStatus(arg0);
                } catch (Throwable ex) {
                    // The exception is copied through the ORB and then handed to
                    // Util.wrapException for its client-side form.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    this._servant_postinvoke(so);
                }
            }
        }
    }

    public int sendAnnouncement(String arg0, String arg1, String arg2, java.util.Date arg3)
            throws java.rmi.RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        OutputStream out = (OutputStream) this._request("sendAnnouncement", true);
                        out.write_value(arg0, (stringClass != null) ? stringClass :
                                (stringClass = classForName("java.lang.String")));
                        out.write_value(arg1, (stringClass != null) ? stringClass :
                                (stringClass = classForName("java.lang.String")));
                        out.write_value(arg2, (stringClass != null) ? stringClass :
                                (stringClass = classForName("java.lang.String")));
                        out.write_value(arg3, (dateClass != null) ? dateClass :
                                (dateClass = classForName("java.util.Date")));
                        in = this._invoke(out);
                        return in.read_long();
                    } catch (ApplicationException e) {
                        in = e.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException e) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    this._releaseReply(in);
                }
            } else {
                ServantObject so = _servant_preinvoke("sendAnnouncement",
                        (announceServiceFacadeClass != null) ? announceServiceFacadeClass :
                                (announceServiceFacadeClass = classForName("it.usi.xframe.xas.bfintf.IXasAnnounceServiceFacade")));
                if (so == null) continue;

                try {
                    // Copies the arguments so pass-by-value holds locally as it would remotely.
                    // The mutable Date must not be shared with the servant.
                    Object[] args = Util.copyObjects(new Object[]{arg0, arg1, arg2, arg3}, _orb());
                    String argCopy0 = (String) args[0];
                    String argCopy1 = (String) args[1];
                    String argCopy2 = (String) args[2];
                    java.util.Date argCopy3 = (java.util.Date) args[3];
                    return ((IXasAnnounceServiceFacade) so.servant).
                            sendAnnouncement(argCopy0, argCopy1, argCopy2, argCopy3);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    this._servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Turns ClassNotFoundException into the unchecked NoClassDefFoundError, so the inline cache
     * expressions need no try block.
     */
    static Class classForName(String cn)  throws NoClassDefFoundError {
        try {
            return Class.forName(cn);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Class caches for marshalling and local dispatch, each resolved on first use and then reused.
     */
    static Class stringClass;
    static Class announceServiceFacadeClass;
    static Class dateClass;

}
