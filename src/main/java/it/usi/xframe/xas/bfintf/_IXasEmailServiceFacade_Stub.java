/*
 * Client-side RMI-IIOP stub for the email facade, with one method that exports a message and its
 * attachments to bytes and one that sends them. Each method loops until it gets a result. On the
 * remote path it writes the message and attachment array as values, invokes, and reads the reply.
 * On the colocated path it copies the arguments through the ORB, calls the servant directly, and
 * copies the result. XASException is the only application error passed through: the remote path
 * recognises it by repository id, the local path by type. Both methods share static Class caches
 * that are filled on first use.
 */
package it.usi.xframe.xas.bfintf;

import it.usi.xframe.xas.bfutil.XASException;
import it.usi.xframe.xas.bfutil.data.AbstractEmailAttachment;
import it.usi.xframe.xas.bfutil.data.EmailMessage;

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

public class _IXasEmailServiceFacade_Stub extends Stub implements IXasEmailServiceFacade, Remote {

	/**
	 * The only repository id returned by _ids, used by the ORB to match this stub to the remote
	 * interface.
	 */
	private static final String[] _type_ids = { "RMI:it.usi.xframe.xas.bfintf.IXasEmailServiceFacade:0000000000000000" };

	@Override
	public String[] _ids() {
		return _type_ids;
	}

	/**
	 * Each stays null until its first use fills it. Two threads that race both look the class up,
	 * and both get the same Class.
	 */
	static Class emailMessageClass;
	static Class attachmentArrayClass;
	static Class byteArrayClass;
	static Class xasExceptionClass;
	static Class emailFacadeClass;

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

	@Override
	public byte[] exportEmailMessage(EmailMessage message, AbstractEmailAttachment[] atts) throws RemoteException,
			XASException {

		// retries on remarshal or when no local servant is available
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream in = null;
				try {
					OutputStream out = (OutputStream) _request("exportEmailMessage", true);
					// The message is written before the attachments, so the write order must
					// follow the operation's parameter order.
					out.write_value(message, (emailMessageClass != null) ? emailMessageClass : (emailMessageClass = loadClass("it.usi.xframe.xas.bfutil.data.EmailMessage")));
					// An array is Serializable as it is, and a null array passes
					// through. The JVM names the attachment array class "[L...;".
					out.write_value(atts, (attachmentArrayClass != null) ? attachmentArrayClass : (attachmentArrayClass = loadClass("[Lit.usi.xframe.xas.bfutil.data.AbstractEmailAttachment;")));
					in = (InputStream) _invoke(out);
					// "[B" is the JVM name of byte[], which is the type the exported bytes are
					// read back as.
					return (byte[]) in.read_value((byteArrayClass != null) ? byteArrayClass : (byteArrayClass = loadClass("[B")));
				} catch (ApplicationException e) {
					in = (InputStream) e.getInputStream();
					String id = in.read_string();
					// Only this repository id is unmarshalled back into XASException. Any other id
					// becomes UnexpectedException carrying that id.
					if (id.equals("IDL:it/usi/xframe/xas/bfutil/XASEx:1.0")) {
						throw (XASException) in.read_value((xasExceptionClass != null) ? xasExceptionClass : (xasExceptionClass = loadClass("it.usi.xframe.xas.bfutil.XASException")));
					} else {
						throw new UnexpectedException(id);
					}
				} catch (RemarshalException _ex) {
					// The ORB asked for the request to be sent again, so the request is rebuilt
					// from the start.
					continue;
				} catch (org.omg.CORBA.SystemException _ex) {
					// Maps CORBA system errors to RemoteException subtypes.
					throw Util.mapSystemException(_ex);
				} finally {
					_releaseReply(in);
				}
			} else {
				ServantObject so = _servant_preinvoke("exportEmailMessage", (emailFacadeClass != null) ? emailFacadeClass
						: (emailFacadeClass = loadClass("it.usi.xframe.xas.bfintf.IXasEmailServiceFacade")));
				// A null servant means the local call can't go ahead now, so the loop rechecks
				// isLocal.
				if (so == null) {
					continue;
				}
				try {
					// Copying both arguments in one call keeps objects that the message and
					// attachments share shared in the copies, and the servant never touches the
					// caller's own objects.
					Object[] _args = Util.copyObjects(new Object[] { message, atts }, _orb());
					EmailMessage messageCopy = (EmailMessage) _args[0];
					AbstractEmailAttachment[] attsCopy = (AbstractEmailAttachment[]) _args[1];

					// The returned array is copied too, so caller and servant don't share it.
					return (byte[]) Util.copyObject(((IXasEmailServiceFacade) so.servant).exportEmailMessage(messageCopy,
							attsCopy), _orb());
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
		       		// XASException is declared, so it is thrown unwrapped. Anything else goes
		       		// through wrapException.
		       		if (exCopy instanceof XASException) {
		       			throw (XASException) exCopy;
		       		}
					throw Util.wrapException(exCopy);
				} finally {
					// Must pair with _servant_preinvoke on every outcome.
					_servant_postinvoke(so);
				}

			}
		}
	}

	@Override
	public void sendEmailMessage(EmailMessage message, AbstractEmailAttachment[] atts) throws RemoteException, XASException {

		// retries on remarshal or when no local servant is available
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream in = null;
				try {
					OutputStream out = (OutputStream) _request("sendEmailMessage", true);
					out.write_value(message, (emailMessageClass != null) ? emailMessageClass : (emailMessageClass = loadClass("it.usi.xframe.xas.bfutil.data.EmailMessage")));
					out.write_value(atts, (attachmentArrayClass != null) ? attachmentArrayClass : (attachmentArrayClass = loadClass("[Lit.usi.xframe.xas.bfutil.data.AbstractEmailAttachment;")));
					// The call returns nothing, so the reply is not read and in stays null unless
					// an application exception arrives.
					_invoke(out);
					return;
				} catch (ApplicationException e) {
					in = (InputStream) e.getInputStream();
					String id = in.read_string();
					// The error mapping is the same as in exportEmailMessage.
					if (id.equals("IDL:it/usi/xframe/xas/bfutil/XASEx:1.0")) {
						throw (XASException) in.read_value((xasExceptionClass != null) ? xasExceptionClass : (xasExceptionClass = loadClass("it.usi.xframe.xas.bfutil.XASException")));
					} else {
						throw new UnexpectedException(id);
					}
				} catch (RemarshalException _ex) {
					continue;
				} catch (org.omg.CORBA.SystemException _ex) {
					throw Util.mapSystemException(_ex);
				} finally {
					_releaseReply(in);
				}
			} else {
				ServantObject so = _servant_preinvoke("sendEmailMessage", (emailFacadeClass != null) ? emailFacadeClass
						: (emailFacadeClass = loadClass("it.usi.xframe.xas.bfintf.IXasEmailServiceFacade")));
				if (so == null) {
					continue;
				}
				try {
					// The arguments are copied just as in exportEmailMessage, so the servant can't
					// change the caller's objects.
					Object[] _args = Util.copyObjects(new Object[] { message, atts }, _orb());
					EmailMessage messageCopy = (EmailMessage) _args[0];
					AbstractEmailAttachment[] attsCopy = (AbstractEmailAttachment[]) _args[1];

					((IXasEmailServiceFacade) so.servant).sendEmailMessage(messageCopy, attsCopy);
					return;
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
		       		if (exCopy instanceof XASException) {
		       			throw (XASException) exCopy;
		       		}
					throw Util.wrapException(exCopy);
				} finally {
					// Releases the servant whether the call returned or threw.
					_servant_postinvoke(so);
				}

			}
		}
	}
}
