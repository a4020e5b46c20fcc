/*
 * Client-side RMI-IIOP stub for the echo facade. When the target is remote, echo writes the string
 * into a CORBA request and reads the string reply; otherwise it calls the colocated servant
 * directly. The String and interface Class objects are looked up on first use and cached in static
 * fields shared by every instance.
 */
package it.usi.xframe.xas.bfintf;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _IXasEchoServiceFacade_Stub extends Stub implements IXasEchoServiceFacade, Remote {

	/**
	 * The only repository id returned by _ids, which the ORB uses to match this stub to the remote
	 * interface.
	 */
	private static final String[] _type_ids = { "RMI:it.usi.xframe.xas.bfintf.IXasEchoServiceFacade:0000000000000000"};

	@Override
	public String[] _ids() {
		return _type_ids;
	}

	static Class stringClass;
	static Class echoFacadeClass;

	/**
	 * Turns a missing class into NoClassDefFoundError, so call sites need not handle a checked
	 * exception.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	public String echo(String msg) throws RemoteException {

		// retries on remarshal or when no local servant is available
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream in = null;
				try {
					OutputStream out = (OutputStream) _request("echo", true);
					out.write_value(msg, (stringClass != null) ? stringClass
							: (stringClass = loadClass("java.lang.String")));
					in = (InputStream) _invoke(out);
					return (String) in
							.read_value((stringClass != null) ? stringClass
									: (stringClass = loadClass("java.lang.String")));
				} catch (ApplicationException e) {
					in = (InputStream) e.getInputStream();
					// Echo declares no application exceptions, so any such reply is kept only as
					// its repository id inside UnexpectedException.
					String id = in.read_string();
					throw new UnexpectedException(id);
				} catch (RemarshalException _ex) {
					continue;
				} catch (org.omg.CORBA.SystemException _ex) {
					// Maps CORBA system errors to RemoteException subtypes, as the throws clause
					// requires.
					throw Util.mapSystemException(_ex);
				} finally {
					// Runs on every exit, including when in is still null.
					_releaseReply(in);
				}
			} else {
				ServantObject so = _servant_preinvoke(
						"echo",
						(echoFacadeClass != null) ? echoFacadeClass
								: (echoFacadeClass = loadClass("it.usi.xframe.xas.bfintf.IXasEchoServiceFacade")));
				// A null servant means the local call can't go ahead now, so the loop rechecks
				// isLocal.
				if (so == null) {
					continue;
				}
				try {
					return ((IXasEchoServiceFacade) so.servant).echo(msg);
				} catch (Throwable ex) {
					// The exception is copied through the ORB so the caller gets its own copy, as
					// a remote call would give.
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(so);
				}

			}
		}

	}

}
