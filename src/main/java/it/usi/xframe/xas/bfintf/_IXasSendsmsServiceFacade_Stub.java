/*
 * Client-side RMI-IIOP proxy for the IXasSendsmsServiceFacade remote interface. Each business
 * method checks Util.isLocal and then takes one of two paths. The remote path marshals the
 * arguments into a CORBA request and unmarshals the reply. The local path obtains the in-process
 * servant through _servant_preinvoke and calls it, copying values through the ORB. Both paths
 * share a retry rule: a RemarshalException, or a null servant object, makes the method call itself
 * again with the same arguments. The Class objects needed for value marshalling are resolved on
 * first use by classForName and cached in static fields shared by all instances.
 */
package it.usi.xframe.xas.bfintf;

import it.usi.xframe.xas.bfutil.XASException;
import it.usi.xframe.xas.bfutil.data.DeliveryResponse;
import it.usi.xframe.xas.bfutil.data.InternationalSmsMessage;
import it.usi.xframe.xas.bfutil.data.InternationalSmsResponse;
import it.usi.xframe.xas.bfutil.data.NotificationResponse;
import it.usi.xframe.xas.bfutil.data.SmsBillingInfo;
import it.usi.xframe.xas.bfutil.data.SmsDelivery;
import it.usi.xframe.xas.bfutil.data.SmsMessage;
import it.usi.xframe.xas.bfutil.data.SmsRequest;
import it.usi.xframe.xas.bfutil.data.SmsRequest3;
import it.usi.xframe.xas.bfutil.data.SmsResponse;
import it.usi.xframe.xas.bfutil.data.SmsResponse3;
import it.usi.xframe.xas.bfutil.data.SmsSenderInfo;
import it.usi.xframe.xas.wsutil.DeliveryReport;
import it.usi.xframe.xas.wsutil.MobileOriginated;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Stub supplies _request, _invoke, _releaseReply, _servant_preinvoke, _servant_postinvoke and
 * _orb, which every method below relies on; implementing Remote lets the stub stand in wherever a
 * remote reference is expected.
 */
public class _IXasSendsmsServiceFacade_Stub extends Stub implements IXasSendsmsServiceFacade, Remote {

	/**
	 * Repository ID the ORB uses to recognise the remote interface this stub represents.
	 */
	private static final String[] _type_ids = {
			"RMI:it.usi.xframe.xas.bfintf.IXasSendsmsServiceFacade:0000000000000000",
	};

	/**
	 * Returns the shared static array itself, so a caller that modified it would change the IDs
	 * reported by every stub instance.
	 */
	public String[] _ids() {
		return _type_ids;
	}

	public String getConfiguration(String p0) throws RemoteException {
		// Util.isLocal is true when the reference resolves to a servant in this ORB; only then is
		// the direct-call branch taken.
		if (!Util.isLocal(this)) {
			InputStream _in = null;
			try {
				try {
					// The operation name must match the name the server side dispatches on; true
					// asks for a reply stream.
					OutputStream _out = (OutputStream) _request("getConfiguration", true);
					// The class is resolved once and cached, then reused by every later call that
					// writes or reads a String.
					_out.write_value(p0, ((stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass)));
					// _invoke sends the request and blocks for the reply; the reply stream is kept
					// in _in so the finally block can release it.
					_in = (InputStream) _invoke(_out);
					return (String) _in.read_value(((stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass)));
				} catch (ApplicationException _ex) {
					// The exception's stream starts with the repository ID of the thrown
					// application exception; this method declares none, so any ID is reported as
					// UnexpectedException.
					_in = (InputStream) _ex.getInputStream();
					String _id = _in.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException _rx) {
					// The ORB asks for the request to be sent again, for example after a forward;
					// the whole call is repeated recursively with the same argument, with no retry
					// limit here.
					return getConfiguration(p0);
				}
			} catch (SystemException ex) {
				// Converts the CORBA system exception into the matching RemoteException and throws
				// that instead.
				throw Util.mapSystemException(ex);
			} finally {
				// Runs on every exit, normal or exceptional; _in is still null if the failure came
				// before any reply was received.
				_releaseReply(_in);
			}
		} else {
			// Asks the ORB for the local servant, checked against the facade interface class; the
			// servant is held until _servant_postinvoke below.
			ServantObject _so = _servant_preinvoke("getConfiguration", (facadeClass == null ? (facadeClass = classForName("it.usi.xframe.xas.bfintf.IXasSendsmsServiceFacade")) : facadeClass));
			// A null servant object means the local call cannot be made; the method starts over,
			// re-checking isLocal.
			if (_so == null) {
				return getConfiguration(p0);
			}
			try {
				// The String argument is passed without copying, while the other local paths copy
				// their arguments.
				return ((IXasSendsmsServiceFacade) _so.servant).getConfiguration(p0);
			} catch (Throwable ex) {
				// The exception is copied through the ORB before wrapping, so the caller receives
				// its own instance rather than the servant's.
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				// Pairs with _servant_preinvoke and must run even when the servant throws, or the
				// servant would not be released.
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Same two-path pattern as getConfiguration; both the DeliveryReport argument and the
	 * DeliveryResponse result travel as value types.
	 */
	public DeliveryResponse receiveTelecomDeliveryReport(DeliveryReport p0) throws RemoteException {
		if (!Util.isLocal(this)) {
			InputStream _in = null;
			try {
				try {
					OutputStream _out = (OutputStream) _request("receiveTelecomDeliveryReport", true);
					_out.write_value(p0, ((deliveryReportClass == null ? (deliveryReportClass = classForName("it.usi.xframe.xas.wsutil.DeliveryReport"))
							: deliveryReportClass)));
					_in = (InputStream) _invoke(_out);
					return (DeliveryResponse) _in.read_value(((deliveryResponseClass == null ? (deliveryResponseClass = classForName(
							"it.usi.xframe.xas.bfutil.data.DeliveryResponse")) : deliveryResponseClass)));
				} catch (ApplicationException _ex) {
					_in = (InputStream) _ex.getInputStream();
					String _id = _in.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException _rx) {
					return receiveTelecomDeliveryReport(p0);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				_releaseReply(_in);
			}
		} else {
			ServantObject _so = _servant_preinvoke("receiveTelecomDeliveryReport", (facadeClass == null ? (facadeClass = classForName("it.usi.xframe.xas.bfintf.IXasSendsmsServiceFacade")) : facadeClass));
			if (_so == null) {
				return receiveTelecomDeliveryReport(p0);
			}
			try {
				// Copying the argument keeps pass-by-value semantics, so changes the servant makes
				// are not seen by the caller's object.
				DeliveryReport pCopy = (DeliveryReport) Util.copyObject(p0, _orb());
				DeliveryResponse result = ((IXasSendsmsServiceFacade) _so.servant).receiveTelecomDeliveryReport(pCopy);
				// The result is copied too, so the caller never holds the servant's own instance.
				return (DeliveryResponse) Util.copyObject(result, _orb());
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Differs from receiveTelecomDeliveryReport only in the argument type; both share the cached
	 * deliveryResponseClass for the reply.
	 */
	public DeliveryResponse receiveTelecomMobileOriginated(MobileOriginated p0) throws RemoteException {
		if (!Util.isLocal(this)) {
			InputStream _in = null;
			try {
				try {
					OutputStream _out = (OutputStream) _request("receiveTelecomMobileOriginated", true);
					_out.write_value(p0, ((mobileOriginatedClass == null ? (mobileOriginatedClass = classForName("it.usi.xframe.xas.wsutil.MobileOriginated"))
							: mobileOriginatedClass)));
					_in = (InputStream) _invoke(_out);
					return (DeliveryResponse) _in.read_value(((deliveryResponseClass == null ? (deliveryResponseClass = classForName("it.usi.xframe.xas.bfutil.data.DeliveryResponse"))
							: deliveryResponseClass)));
				} catch (ApplicationException _ex) {
					_in = (InputStream) _ex.getInputStream();
					String _id = _in.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException _rx) {
					return receiveTelecomMobileOriginated(p0);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				_releaseReply(_in);
			}
		} else {
			ServantObject _so = _servant_preinvoke("receiveTelecomMobileOriginated", (facadeClass == null ? (facadeClass = classForName("it.usi.xframe.xas.bfintf.IXasSendsmsServiceFacade")) : facadeClass));
			if (_so == null) {
				return receiveTelecomMobileOriginated(p0);
			}
			try {
				MobileOriginated pCopy = (MobileOriginated) Util.copyObject(p0, _orb());
				DeliveryResponse result = ((IXasSendsmsServiceFacade) _so.servant).receiveTelecomMobileOriginated(pCopy);
				return (DeliveryResponse) Util.copyObject(result, _orb());
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Declares XASException as well as RemoteException, so both paths below translate that one
	 * application error back into its own type.
	 */
	public InternationalSmsResponse sendInternationalSms(InternationalSmsMessage p0, SmsDelivery p1, SmsBillingInfo p2) throws RemoteException, XASException {
		if (!Util.isLocal(this)) {
			InputStream _in = null;
			try {
				try {
					OutputStream _out = (OutputStream) _request("sendInternationalSms", true);
					_out.write_value(p0, ((internationalSmsMessageClass == null ? (internationalSmsMessageClass = classForName(
							"it.usi.xframe.xas.bfutil.data.InternationalSmsMessage")) : internationalSmsMessageClass)));
					// Arguments are written in parameter order, p0 then p1 then p2, and the server
					// must read them in that same order.
					_out.write_value(p1, ((smsDeliveryClass == null ? (smsDeliveryClass = classForName("it.usi.xframe.xas.bfutil.data.SmsDelivery")) : smsDeliveryClass)));
					_out.write_value(p2, ((smsBillingInfoClass == null ? (smsBillingInfoClass = classForName("it.usi.xframe.xas.bfutil.data.SmsBillingInfo"))
							: smsBillingInfoClass)));
					_in = (InputStream) _invoke(_out);
					return (InternationalSmsResponse) _in.read_value(((internationalSmsResponseClass == null ? (internationalSmsResponseClass = classForName(
							"it.usi.xframe.xas.bfutil.data.InternationalSmsResponse")) : internationalSmsResponseClass)));
				} catch (ApplicationException _ex) {
					_in = (InputStream) _ex.getInputStream();
					String _id = _in.read_string();
					// Only this exact repository ID is decoded into XASException by reading the
					// exception value from the stream; any other ID becomes UnexpectedException.
					if (_id.equals("IDL:it/usi/xframe/xas/bfutil/XASEx:1.0")) {
						throw (XASException) _in.read_value(((xasExceptionClass == null ? (xasExceptionClass = classForName("it.usi.xframe.xas.bfutil.XASException")) : xasExceptionClass)));
					} else {
						throw new UnexpectedException(_id);
					}
				} catch (RemarshalException _rx) {
					return sendInternationalSms(p0, p1, p2);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				_releaseReply(_in);
			}
		} else {
			ServantObject _so = _servant_preinvoke("sendInternationalSms", (facadeClass == null ? (facadeClass = classForName("it.usi.xframe.xas.bfintf.IXasSendsmsServiceFacade")) : facadeClass));
			if (_so == null) {
				return sendInternationalSms(p0, p1, p2);
			}
			try {
				// copyObjects copies all three arguments in one call, which keeps references that
				// are shared between the arguments shared in the copies.
				Object[] params = Util.copyObjects(new Object[] { p0, p1, p2 }, _orb());
				InternationalSmsMessage p0Copy = (InternationalSmsMessage) params[0];
				SmsDelivery p1Copy = (SmsDelivery) params[1];
				SmsBillingInfo p2Copy = (SmsBillingInfo) params[2];
				InternationalSmsResponse result = ((IXasSendsmsServiceFacade) _so.servant).sendInternationalSms(p0Copy, p1Copy, p2Copy);
				return (InternationalSmsResponse) Util.copyObject(result, _orb());
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				// A copied XASException is rethrown unchanged, matching the remote path; every
				// other throwable goes through wrapException.
				if (exCopy instanceof XASException) {
					throw (XASException) exCopy;
				}
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Void variant of the pattern; the reply carries no value, and XASException is handled as in
	 * sendInternationalSms.
	 */
	public void sendSms(SmsMessage p0, SmsSenderInfo p1) throws RemoteException, XASException {
		if (!Util.isLocal(this)) {
			InputStream _in = null;
			try {
				try {
					OutputStream _out = (OutputStream) _request("sendSms", true);
					_out.write_value(p0, ((smsMessageClass == null ? (smsMessageClass = classForName("it.usi.xframe.xas.bfutil.data.SmsMessage")) : smsMessageClass)));
					_out.write_value(p1, ((smsSenderInfoClass == null ? (smsSenderInfoClass = classForName("it.usi.xframe.xas.bfutil.data.SmsSenderInfo"))
							: smsSenderInfoClass)));
					// The reply stream is not read because the operation returns nothing.
					_invoke(_out);
				} catch (ApplicationException _ex) {
					_in = (InputStream) _ex.getInputStream();
					String _id = _in.read_string();
					if (_id.equals("IDL:it/usi/xframe/xas/bfutil/XASEx:1.0")) {
						throw (XASException) _in.read_value(((xasExceptionClass == null ? (xasExceptionClass = classForName("it.usi.xframe.xas.bfutil.XASException")) : xasExceptionClass)));
					} else {
						throw new UnexpectedException(_id);
					}
				} catch (RemarshalException _rx) {
					// No return is needed after the retry, since control then falls through to the
					// end of the void method.
					sendSms(p0, p1);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				_releaseReply(_in);
			}
		} else {
			ServantObject _so = _servant_preinvoke("sendSms", (facadeClass == null ? (facadeClass = classForName("it.usi.xframe.xas.bfintf.IXasSendsmsServiceFacade")) : facadeClass));
			if (_so == null) {
				// The explicit return stops the code below from running with a null servant object
				// after the retry has finished.
				sendSms(p0, p1);
				return;
			}
			try {
				Object[] params = Util.copyObjects(new Object[] { p0, p1 }, _orb());
				SmsMessage p0Copy = (SmsMessage) params[0];
				SmsSenderInfo p1Copy = (SmsSenderInfo) params[1];
				((IXasSendsmsServiceFacade) _so.servant).sendSms(p0Copy, p1Copy);
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof XASException) {
					throw (XASException) exCopy;
				}
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Single-argument request and response variant with no declared application exception.
	 */
	public SmsResponse sendSms2(SmsRequest p0) throws RemoteException {
		if (!Util.isLocal(this)) {
			InputStream _in = null;
			try {
				try {
					OutputStream _out = (OutputStream) _request("sendSms2", true);
					_out.write_value(p0, ((smsRequestClass == null ? (smsRequestClass = classForName("it.usi.xframe.xas.bfutil.data.SmsRequest")) : smsRequestClass)));
					_in = (InputStream) _invoke(_out);
					return (SmsResponse) _in.read_value(((smsResponseClass == null ? (smsResponseClass = classForName("it.usi.xframe.xas.bfutil.data.SmsResponse")) : smsResponseClass)));
				} catch (ApplicationException _ex) {
					_in = (InputStream) _ex.getInputStream();
					String _id = _in.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException _rx) {
					return sendSms2(p0);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				_releaseReply(_in);
			}
		} else {
			ServantObject _so = _servant_preinvoke("sendSms2", (facadeClass == null ? (facadeClass = classForName("it.usi.xframe.xas.bfintf.IXasSendsmsServiceFacade")) : facadeClass));
			if (_so == null) {
				return sendSms2(p0);
			}
			try {
				SmsRequest pCopy = (SmsRequest) Util.copyObject(p0, _orb());
				SmsResponse result = ((IXasSendsmsServiceFacade) _so.servant).sendSms2(pCopy);
				return (SmsResponse) Util.copyObject(result, _orb());
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Same shape as sendSms2, with SmsRequest3 and SmsResponse3 as its value types.
	 */
	public SmsResponse3 sendSms3(SmsRequest3 p0) throws RemoteException {
		if (!Util.isLocal(this)) {
			InputStream _in = null;
			try {
				try {
					OutputStream _out = (OutputStream) _request("sendSms3", true);
					_out.write_value(p0, ((smsRequest3Class == null ? (smsRequest3Class = classForName("it.usi.xframe.xas.bfutil.data.SmsRequest3")) : smsRequest3Class)));
					_in = (InputStream) _invoke(_out);
					return (SmsResponse3) _in.read_value(((smsResponse3Class == null ? (smsResponse3Class = classForName("it.usi.xframe.xas.bfutil.data.SmsResponse3")) : smsResponse3Class)));
				} catch (ApplicationException _ex) {
					_in = (InputStream) _ex.getInputStream();
					String _id = _in.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException _rx) {
					return sendSms3(p0);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				_releaseReply(_in);
			}
		} else {
			ServantObject _so = _servant_preinvoke("sendSms3", (facadeClass == null ? (facadeClass = classForName("it.usi.xframe.xas.bfintf.IXasSendsmsServiceFacade")) : facadeClass));
			if (_so == null) {
				return sendSms3(p0);
			}
			try {
				SmsRequest3 pCopy = (SmsRequest3) Util.copyObject(p0, _orb());
				SmsResponse3 result = ((IXasSendsmsServiceFacade) _so.servant).sendSms3(pCopy);
				return (SmsResponse3) Util.copyObject(result, _orb());
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	public NotificationResponse xasAppNotify(String p0, Object p1) throws RemoteException {
		if (!Util.isLocal(this)) {
			InputStream _in = null;
			try {
				try {
					OutputStream _out = (OutputStream) _request("xasAppNotify", true);
					_out.write_value(p0, ((stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass)));
					// The second argument is declared as Object, so it is written as a CORBA any
					// carrying its runtime type instead of using write_value with a fixed class.
					Util.writeAny(_out, p1);
					_in = (InputStream) _invoke(_out);
					return (NotificationResponse) _in.read_value(((notificationResponseClass == null ? (notificationResponseClass = classForName(
							"it.usi.xframe.xas.bfutil.data.NotificationResponse")) : notificationResponseClass)));
				} catch (ApplicationException _ex) {
					_in = (InputStream) _ex.getInputStream();
					String _id = _in.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException _rx) {
					return xasAppNotify(p0, p1);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				_releaseReply(_in);
			}
		} else {
			ServantObject _so = _servant_preinvoke("xasAppNotify", (facadeClass == null ? (facadeClass = classForName("it.usi.xframe.xas.bfintf.IXasSendsmsServiceFacade")) : facadeClass));
			if (_so == null) {
				return xasAppNotify(p0, p1);
			}
			try {
				Object[] params = Util.copyObjects(new Object[] { p0, p1 }, _orb());
				String p0Copy = (String) params[0];
				// No cast is needed, because the copy is passed on as the Object the interface
				// declares.
				Object p1Copy = params[1];
				NotificationResponse result = ((IXasSendsmsServiceFacade) _so.servant).xasAppNotify(p0Copy, p1Copy);
				return (NotificationResponse) Util.copyObject(result, _orb());
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	// Lazily resolved classes used for value marshalling
	static Class smsMessageClass;
	/**
	 * Each of these fields starts null and is filled by the first call that needs it; later calls
	 * reuse the cached Class.
	 */
	static Class smsSenderInfoClass;
	/**
	 * Read only when a reply carries the XASException repository ID, or to decode that exception.
	 */
	static Class xasExceptionClass;
	/**
	 * Expected servant type passed to _servant_preinvoke by every local path.
	 */
	static Class facadeClass;
	static Class smsRequestClass;
	static Class smsResponseClass;
	static Class smsRequest3Class;
	static Class smsResponse3Class;
	/**
	 * Shared by getConfiguration for its argument and result and by xasAppNotify for its first
	 * argument.
	 */
	static Class stringClass;
	static Class deliveryReportClass;
	static Class deliveryResponseClass;
	/**
	 * Used only to write the argument of receiveTelecomMobileOriginated.
	 */
	static Class mobileOriginatedClass;
	static Class internationalSmsMessageClass;
	static Class smsDeliveryClass;
	static Class smsBillingInfoClass;
	/**
	 * Used only to read the reply of sendInternationalSms.
	 */
	static Class internationalSmsResponseClass;
	static Class notificationResponseClass;

	/**
	 * Turns the checked ClassNotFoundException into a NoClassDefFoundError, so the lazy lookups
	 * inside expressions need no try blocks; a missing class fails at the first call that needs
	 * it.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
}
