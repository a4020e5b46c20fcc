/*
 * Proxy for the XasSendsms remote bean that either sends each call over CORBA streams or, when the
 * target lives in the same ORB, calls the local servant with copied arguments. Each interface
 * method first asks Util.isLocal. The remote branch opens a request, writes the arguments,
 * invokes, reads the reply and releases the reply stream in a finally block. The local branch
 * brackets the servant call with _servant_preinvoke and _servant_postinvoke and copies values in
 * and out. In both branches, declared application exceptions come back as their Java types and
 * everything else is turned into a RemoteException, while the Class objects used for marshalling
 * are cached in the shared static fields at the bottom through classForName.
 */
package it.usi.xframe.xas.bfintf;

import it.usi.xframe.xas.bfutil.data.DeliveryResponse;
import it.usi.xframe.xas.bfutil.data.NotificationResponse;
import it.usi.xframe.xas.bfutil.data.SmsRequest;
import it.usi.xframe.xas.bfutil.data.SmsRequest3;
import it.usi.xframe.xas.bfutil.data.SmsResponse;
import it.usi.xframe.xas.bfutil.data.SmsResponse3;
import it.usi.xframe.xas.wsutil.DeliveryReport;
import it.usi.xframe.xas.wsutil.MobileOriginated;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ServantObject;

/**
 * The Stub base class supplies _request, _invoke, _releaseReply, _servant_preinvoke,
 * _servant_postinvoke and _orb, which every method below builds on.
 */
public class _XasSendsms_Stub extends javax.rmi.CORBA.Stub implements it.usi.xframe.xas.bfintf.XasSendsms {
    /**
     * Repository IDs of the interfaces this stub answers for, in the RMI: form; the CORBA runtime
     * reads them through _ids for type checks such as narrowing a reference to XasSendsms.
     */
    private static final String[] _type_ids = {
        "RMI:it.usi.xframe.xas.bfintf.XasSendsms:0000000000000000",
        "RMI:it.usi.xframe.xas.bfintf.IXasSendsmsServiceFacade:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
    };
    
    /**
     * Hands out the static array itself, so every stub instance reports the same list.
     */
    public String[] _ids() { return _type_ids; }
    
    
    
    /**
     * Fetches a configuration string by key; the remote path sends arg0 as a CORBA value with the
     * cached String class and reads the reply the same way.
     */
    public java.lang.String getConfiguration(java.lang.String arg0) throws java.rmi.RemoteException {
        // isLocal is true only when the target object is served inside this ORB; otherwise the
        // call is marshalled and sent over the wire.
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
            try {
                // Passing true to _request asks for a reply; the cast to the CORBA 2.3 stream is
                // required because write_value for value types is defined only there.
                org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream) _request("getConfiguration", true);
                _out_stream.write_value(arg0, 
                  stringClass != null ? stringClass : (stringClass = _XasSendsms_Stub.classForName("java.lang.String")));
                // _invoke sends the request and returns the reply stream positioned at the result.
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out_stream);
                return (java.lang.String) _in_stream.read_value(stringClass != null ? stringClass : (stringClass = _XasSendsms_Stub.classForName("java.lang.String")));
            } catch (org.omg.CORBA.portable.ApplicationException e) {
                // An ApplicationException carries a user exception whose stream begins with its
                // repository ID string, so the ID must be read before anything else.
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                String _id = _in_stream.read_string();
                // No checked application exception is declared here, so any ID the server sends is
                // reported as UnexpectedException carrying that ID.
                throw new java.rmi.UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException e) {
                // A RemarshalException asks for the request to be sent again, so the whole call is
                // repeated by recursion with a fresh request; repeated remarshals recurse again.
                return getConfiguration(arg0);
            } catch (org.omg.CORBA.SystemException e) {
                // Converts CORBA system exceptions into the RemoteException form that the method
                // signature declares.
                throw Util.mapSystemException(e);
            } finally {
                // _in_stream is still null when no reply was read, for example after a failed
                // write, and the release step runs in that case too.
                _releaseReply(_in_stream);
            }
        } else {
            // _servant_preinvoke checks the local servant against the facade interface for this
            // operation; a null result means the servant cannot be used directly.
            ServantObject _so = _servant_preinvoke("getConfiguration", facadeClass != null ? facadeClass : (facadeClass = _XasSendsms_Stub.classForName("it.usi.xframe.xas.bfintf.IXasSendsmsServiceFacade")));
            if (_so == null) {
               // With no servant object, the call goes back through this method, which tests
               // isLocal again and may take the remote path instead.
               return getConfiguration(arg0);
            }
            try {
                // String is immutable, so handing arg0 and the result across without
                // Util.copyObject still keeps call-by-value behaviour, unlike the other
                // value-returning business methods.
                return ((it.usi.xframe.xas.bfintf.IXasSendsmsServiceFacade) _so.servant).getConfiguration(arg0);
            } catch (Throwable ex) {
                // The servant's exception is copied first, so the caller never shares an object
                // with the servant, then wrapException maps it to the exception thrown on the
                // client side.
                throw Util.wrapException((Throwable) Util.copyObject(ex, _orb()));
            } finally {
               // postinvoke runs after every successful preinvoke, including when the servant
               // throws, to end the local dispatch begun for this call.
               _servant_postinvoke(_so);
            }
        }
    }
    
    /**
     * Returns the bean's home; on the wire EJBHome is an IDL attribute, hence the _get_EJBHome
     * operation name and no arguments.
     */
    public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            org.omg.CORBA.portable.InputStream _in_stream = null;
            try {
                org.omg.CORBA.portable.OutputStream _out_stream = _request("_get_EJBHome", true);
                _in_stream = _invoke(_out_stream);
                // read_Object with a class reads an object reference from the reply and returns a
                // stub typed for EJBHome.
                return (javax.ejb.EJBHome) _in_stream.read_Object(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = _XasSendsms_Stub.classForName("javax.ejb.EJBHome")));
            } catch (org.omg.CORBA.portable.ApplicationException e) {
                _in_stream = e.getInputStream();
                String _id = _in_stream.read_string();
                throw new java.rmi.UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException e) {
                return getEJBHome();
            } catch (org.omg.CORBA.SystemException e) {
                throw Util.mapSystemException(e);
            } finally {
                _releaseReply(_in_stream);
            }
        } else {
            // EJBObject operations are checked against the EJBObject interface rather than the
            // facade, since the servant is cast to EJBObject for them.
            ServantObject _so = _servant_preinvoke("_get_EJBHome", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _XasSendsms_Stub.classForName("javax.ejb.EJBObject")));
            if (_so == null) {
               return getEJBHome();
            }
            try {
                // The home reference goes through copyObject so the caller gets a reference
                // connected to this ORB instead of the servant's own object.
                return (javax.ejb.EJBHome) Util.copyObject(((javax.ejb.EJBObject) _so.servant).getEJBHome(), _orb());
            } catch (Throwable ex) {
                throw Util.wrapException((Throwable) Util.copyObject(ex, _orb()));
            } finally {
               _servant_postinvoke(_so);
            }
        }
    }
    
    /**
     * Returns the bean's handle through the _get_handle attribute operation.
     */
    public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
            try {
                org.omg.CORBA.portable.OutputStream _out_stream = _request("_get_handle", true);
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out_stream);
                // A Handle is read as an abstract interface, which CORBA allows to arrive either
                // as an object reference or as a serializable value; this read exists only on the
                // 2.3 stream, hence the cast.
                return (javax.ejb.Handle) _in_stream.read_abstract_interface(handleClass != null ? handleClass : (handleClass = _XasSendsms_Stub.classForName("javax.ejb.Handle")));
            } catch (org.omg.CORBA.portable.ApplicationException e) {
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                String _id = _in_stream.read_string();
                throw new java.rmi.UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException e) {
                return getHandle();
            } catch (org.omg.CORBA.SystemException e) {
                throw Util.mapSystemException(e);
            } finally {
                _releaseReply(_in_stream);
            }
        } else {
            ServantObject _so = _servant_preinvoke("_get_handle", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _XasSendsms_Stub.classForName("javax.ejb.EJBObject")));
            if (_so == null) {
               return getHandle();
            }
            try {
                // The handle is copied so the caller cannot change the servant's instance.
                return (javax.ejb.Handle) Util.copyObject(((javax.ejb.EJBObject) _so.servant).getHandle(), _orb());
            } catch (Throwable ex) {
                throw Util.wrapException((Throwable) Util.copyObject(ex, _orb()));
            } finally {
               _servant_postinvoke(_so);
            }
        }
    }
    
    /**
     * Returns the primary key, whose concrete type is not known to this stub.
     */
    public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            org.omg.CORBA.portable.InputStream _in_stream = null;
            try {
                org.omg.CORBA.portable.OutputStream _out_stream = _request("_get_primaryKey", true);
                _in_stream = _invoke(_out_stream);
                // With an unknown type, the reply is read as a CORBA any, and Util.readAny
                // rebuilds the Java object it holds.
                return Util.readAny(_in_stream);
            } catch (org.omg.CORBA.portable.ApplicationException e) {
                _in_stream = e.getInputStream();
                String _id = _in_stream.read_string();
                throw new java.rmi.UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException e) {
                return getPrimaryKey();
            } catch (org.omg.CORBA.SystemException e) {
                throw Util.mapSystemException(e);
            } finally {
                _releaseReply(_in_stream);
            }
        } else {
            ServantObject _so = _servant_preinvoke("_get_primaryKey", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _XasSendsms_Stub.classForName("javax.ejb.EJBObject")));
            if (_so == null) {
               return getPrimaryKey();
            }
            try {
                // The key is copied before returning, so changes to it on either side stay
                // separate.
                return Util.copyObject(((javax.ejb.EJBObject) _so.servant).getPrimaryKey(), _orb());
            } catch (Throwable ex) {
                throw Util.wrapException((Throwable) Util.copyObject(ex, _orb()));
            } finally {
               _servant_postinvoke(_so);
            }
        }
    }
    
    /**
     * Asks whether arg0 refers to the same bean as this stub and gets back a single boolean.
     */
    public boolean isIdentical(javax.ejb.EJBObject arg0) throws java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            org.omg.CORBA.portable.InputStream _in_stream = null;
            try {
                org.omg.CORBA.portable.OutputStream _out_stream = _request("isIdentical", true);
                // arg0 is a remote object, so writeRemoteObject sends its reference rather than
                // its state.
                Util.writeRemoteObject(_out_stream, arg0);
                _in_stream = _invoke(_out_stream);
                return _in_stream.read_boolean();
            } catch (org.omg.CORBA.portable.ApplicationException e) {
                _in_stream = e.getInputStream();
                String _id = _in_stream.read_string();
                throw new java.rmi.UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException e) {
                return isIdentical(arg0);
            } catch (org.omg.CORBA.SystemException e) {
                throw Util.mapSystemException(e);
            } finally {
                _releaseReply(_in_stream);
            }
        } else {
            ServantObject _so = _servant_preinvoke("isIdentical", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _XasSendsms_Stub.classForName("javax.ejb.EJBObject")));
            if (_so == null) {
               return isIdentical(arg0);
            }
            try {
                // Even locally arg0 is passed through copyObject, giving the servant a reference
                // connected to this ORB as the remote path would.
                javax.ejb.EJBObject _arg0_copy = (javax.ejb.EJBObject) Util.copyObject(arg0, _orb());
                return ((javax.ejb.EJBObject) _so.servant).isIdentical(_arg0_copy);
            } catch (Throwable ex) {
                throw Util.wrapException((Throwable) Util.copyObject(ex, _orb()));
            } finally {
               _servant_postinvoke(_so);
            }
        }
    }
    
    /**
     * Passes a telecom delivery report to the bean and returns its DeliveryResponse; both travel
     * as CORBA values.
     */
    public DeliveryResponse receiveTelecomDeliveryReport(DeliveryReport arg0) throws java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream) _request("receiveTelecomDeliveryReport", true);
                _out_stream.write_value(arg0, 
                  deliveryReportClass != null ? deliveryReportClass : (deliveryReportClass = _XasSendsms_Stub.classForName("it.usi.xframe.xas.wsutil.DeliveryReport")));
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out_stream);
                // deliveryResponseClass is shared with receiveTelecomMobileOriginated, so
                // whichever method runs first fills the cache for both.
                return (DeliveryResponse) _in_stream.read_value( 
                  deliveryResponseClass != null ? deliveryResponseClass : (deliveryResponseClass = _XasSendsms_Stub.classForName("it.usi.xframe.xas.bfutil.data.DeliveryResponse")));
            } catch (org.omg.CORBA.portable.ApplicationException e) {
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                String _id = _in_stream.read_string();
                throw new java.rmi.UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException e) {
                return receiveTelecomDeliveryReport(arg0);
            } catch (org.omg.CORBA.SystemException e) {
                throw Util.mapSystemException(e);
            } finally {
                _releaseReply(_in_stream);
            }
        } else {
            ServantObject _so = _servant_preinvoke("receiveTelecomDeliveryReport", facadeClass != null ? facadeClass : (facadeClass = _XasSendsms_Stub.classForName("it.usi.xframe.xas.bfintf.IXasSendsmsServiceFacade")));
            if (_so == null) {
               return receiveTelecomDeliveryReport(arg0);
            }
            try {
                // Argument and result are both copied, so neither caller nor servant sees later
                // changes made by the other, matching the by-value semantics of the remote path.
                DeliveryReport _arg0_copy = (DeliveryReport) Util.copyObject(arg0, _orb());
                DeliveryResponse _result = ((it.usi.xframe.xas.bfintf.IXasSendsmsServiceFacade) _so.servant).receiveTelecomDeliveryReport(_arg0_copy);
                return (DeliveryResponse) Util.copyObject(_result, _orb());
            } catch (Throwable ex) {
                throw Util.wrapException((Throwable) Util.copyObject(ex, _orb()));
            } finally {
               _servant_postinvoke(_so);
            }
        }
    }
    
    /**
     * Same request and reply shape as receiveTelecomDeliveryReport, but the request value is a
     * MobileOriginated message.
     */
    public DeliveryResponse receiveTelecomMobileOriginated(MobileOriginated arg0) throws java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream) _request("receiveTelecomMobileOriginated", true);
                _out_stream.write_value(arg0, 
                  mobileOriginatedClass != null ? mobileOriginatedClass : (mobileOriginatedClass = _XasSendsms_Stub.classForName("it.usi.xframe.xas.wsutil.MobileOriginated")));
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out_stream);
                return (DeliveryResponse) _in_stream.read_value( 
                  deliveryResponseClass != null ? deliveryResponseClass : (deliveryResponseClass = _XasSendsms_Stub.classForName("it.usi.xframe.xas.bfutil.data.DeliveryResponse")));
            } catch (org.omg.CORBA.portable.ApplicationException e) {
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                String _id = _in_stream.read_string();
                throw new java.rmi.UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException e) {
                return receiveTelecomMobileOriginated(arg0);
            } catch (org.omg.CORBA.SystemException e) {
                throw Util.mapSystemException(e);
            } finally {
                _releaseReply(_in_stream);
            }
        } else {
            ServantObject _so = _servant_preinvoke("receiveTelecomMobileOriginated", facadeClass != null ? facadeClass : (facadeClass = _XasSendsms_Stub.classForName("it.usi.xframe.xas.bfintf.IXasSendsmsServiceFacade")));
            if (_so == null) {
               return receiveTelecomMobileOriginated(arg0);
            }
            try {
                // The copy keeps the caller's MobileOriginated apart from whatever the servant
                // does with it.
                MobileOriginated _arg0_copy = (MobileOriginated) Util.copyObject(arg0, _orb());
                DeliveryResponse _result = ((it.usi.xframe.xas.bfintf.IXasSendsmsServiceFacade) _so.servant).receiveTelecomMobileOriginated(_arg0_copy);
                return (DeliveryResponse) Util.copyObject(_result, _orb());
            } catch (Throwable ex) {
                throw Util.wrapException((Throwable) Util.copyObject(ex, _orb()));
            } finally {
               _servant_postinvoke(_so);
            }
        }
    }
    
    /**
     * Removes the bean; the operation returns nothing, so a normal reply is never read and
     * _in_stream is set only when an application exception arrives.
     */
    public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
            try {
                org.omg.CORBA.portable.OutputStream _out_stream = _request("remove", true);
                _invoke(_out_stream);
                return ;
            } catch (org.omg.CORBA.portable.ApplicationException e) {
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                String _id = _in_stream.read_string();
                // The ID IDL:javax/ejb/RemoveEx:1.0 selects RemoveException, which is read as a
                // value and rethrown so callers can catch the declared checked type; any other ID
                // becomes UnexpectedException.
                if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                    throw (javax.ejb.RemoveException)_in_stream.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = _XasSendsms_Stub.classForName("javax.ejb.RemoveException")));
                throw new java.rmi.UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException e) {
                // After the repeated call returns, this catch block completes normally, so the
                // method ends without a value and finally releases the still-null stream.
                remove();
            } catch (org.omg.CORBA.SystemException e) {
                throw Util.mapSystemException(e);
            } finally {
                _releaseReply(_in_stream);
            }
        } else {
            ServantObject _so = _servant_preinvoke("remove", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _XasSendsms_Stub.classForName("javax.ejb.EJBObject")));
            if (_so == null) {
               // The fallback call performs the whole removal, so the method must return before
               // _so, which is null, is used.
               remove();
                return;
            }
            try {
                ((javax.ejb.EJBObject) _so.servant).remove();
                return;
            } catch (Throwable ex) {
                // The copied throwable is tested rather than the original, so a RemoveException
                // reaches the caller as a copy and every other throwable is wrapped.
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof javax.ejb.RemoveException) {
                    throw (javax.ejb.RemoveException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
               _servant_postinvoke(_so);
            }
        }
    }
    
    /**
     * Sends an international SMS with delivery and billing data and returns the response, or
     * throws XASException when the bean reports a business failure.
     */
    public it.usi.xframe.xas.bfutil.data.InternationalSmsResponse sendInternationalSms(it.usi.xframe.xas.bfutil.data.InternationalSmsMessage arg0, it.usi.xframe.xas.bfutil.data.SmsDelivery arg1, it.usi.xframe.xas.bfutil.data.SmsBillingInfo arg2) throws java.rmi.RemoteException, it.usi.xframe.xas.bfutil.XASException {
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream) _request("sendInternationalSms", true);
                // The three values are written in parameter order; that order is the wire order of
                // the arguments, so the writes must follow the declared signature.
                _out_stream.write_value(arg0, 
                  internationalSmsMessageClass != null ? internationalSmsMessageClass : (internationalSmsMessageClass = _XasSendsms_Stub.classForName("it.usi.xframe.xas.bfutil.data.InternationalSmsMessage")));
                _out_stream.write_value(arg1, 
                  smsDeliveryClass != null ? smsDeliveryClass : (smsDeliveryClass = _XasSendsms_Stub.classForName("it.usi.xframe.xas.bfutil.data.SmsDelivery")));
                _out_stream.write_value(arg2, 
                  smsBillingInfoClass != null ? smsBillingInfoClass : (smsBillingInfoClass = _XasSendsms_Stub.classForName("it.usi.xframe.xas.bfutil.data.SmsBillingInfo")));
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out_stream);
                return (it.usi.xframe.xas.bfutil.data.InternationalSmsResponse) _in_stream.read_value( 
                  internationalSmsResponseClass != null ? internationalSmsResponseClass : (internationalSmsResponseClass = _XasSendsms_Stub.classForName("it.usi.xframe.xas.bfutil.data.InternationalSmsResponse")));
            } catch (org.omg.CORBA.portable.ApplicationException e) {
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                String _id = _in_stream.read_string();
                // This ID selects XASException, which is rebuilt from the stream and thrown with
                // its real type; unmatched IDs fall through to UnexpectedException.
                if (_id.equals("IDL:it/usi/xframe/xas/bfutil/XASEx:1.0"))
                    throw (it.usi.xframe.xas.bfutil.XASException)_in_stream.read_value(xasExceptionClass != null ? xasExceptionClass : (xasExceptionClass = _XasSendsms_Stub.classForName("it.usi.xframe.xas.bfutil.XASException")));
                throw new java.rmi.UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException e) {
                return sendInternationalSms(arg0, arg1, arg2);
            } catch (org.omg.CORBA.SystemException e) {
                throw Util.mapSystemException(e);
            } finally {
                _releaseReply(_in_stream);
            }
        } else {
            ServantObject _so = _servant_preinvoke("sendInternationalSms", facadeClass != null ? facadeClass : (facadeClass = _XasSendsms_Stub.classForName("it.usi.xframe.xas.bfintf.IXasSendsmsServiceFacade")));
            if (_so == null) {
               return sendInternationalSms(arg0, arg1, arg2);
            }
            try {
                // All arguments go into one array so they can be copied as a group.
                Object[] _args = new java.lang.Object[] {
                  arg0,
                  arg1,
                  arg2
                };
                // copyObjects copies the array as a whole, so an object shared by two arguments is
                // still shared in the copies; copying each argument alone would split such
                // aliases.
                _args = Util.copyObjects(_args, _orb());
                // _index walks the copied array in the order it was filled, so the casts must stay
                // aligned with the array literal: arg0 at 0, arg1 at 1, arg2 at 2.
                int _index = 0;
                it.usi.xframe.xas.bfutil.data.InternationalSmsMessage _arg0 = (it.usi.xframe.xas.bfutil.data.InternationalSmsMessage)_args[_index++];
                it.usi.xframe.xas.bfutil.data.SmsDelivery _arg1 = (it.usi.xframe.xas.bfutil.data.SmsDelivery)_args[_index++];
                it.usi.xframe.xas.bfutil.data.SmsBillingInfo _arg2 = (it.usi.xframe.xas.bfutil.data.SmsBillingInfo)_args[_index++];
                
                it.usi.xframe.xas.bfutil.data.InternationalSmsResponse _result = ((it.usi.xframe.xas.bfintf.IXasSendsmsServiceFacade) _so.servant).sendInternationalSms(_arg0,_arg1,_arg2);
                // The servant's response is copied before it is returned, as the remote path would
                // deserialize a fresh one.
                return (it.usi.xframe.xas.bfutil.data.InternationalSmsResponse) Util.copyObject(_result, _orb());
            } catch (Throwable ex) {
                // XASException is checked on the copy so the declared exception can be rethrown
                // directly; any other throwable is wrapped.
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof it.usi.xframe.xas.bfutil.XASException) {
                    throw (it.usi.xframe.xas.bfutil.XASException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
               _servant_postinvoke(_so);
            }
        }
    }
    
    /**
     * Sends an SMS with sender information and returns nothing; failures reported by the bean come
     * back as XASException.
     */
    public void sendSms(it.usi.xframe.xas.bfutil.data.SmsMessage arg0, it.usi.xframe.xas.bfutil.data.SmsSenderInfo arg1) throws java.rmi.RemoteException, it.usi.xframe.xas.bfutil.XASException {
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream) _request("sendSms", true);
                _out_stream.write_value(arg0, 
                  smsMessageClass != null ? smsMessageClass : (smsMessageClass = _XasSendsms_Stub.classForName("it.usi.xframe.xas.bfutil.data.SmsMessage")));
                _out_stream.write_value(arg1, 
                  smsSenderInfoClass != null ? smsSenderInfoClass : (smsSenderInfoClass = _XasSendsms_Stub.classForName("it.usi.xframe.xas.bfutil.data.SmsSenderInfo")));
                // The reply of a void call carries no body, so its stream is not kept.
                _invoke(_out_stream);
                return ;
            } catch (org.omg.CORBA.portable.ApplicationException e) {
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                String _id = _in_stream.read_string();
                // Same XASException decoding as sendInternationalSms; only this ID yields a
                // checked business exception.
                if (_id.equals("IDL:it/usi/xframe/xas/bfutil/XASEx:1.0"))
                    throw (it.usi.xframe.xas.bfutil.XASException)_in_stream.read_value(xasExceptionClass != null ? xasExceptionClass : (xasExceptionClass = _XasSendsms_Stub.classForName("it.usi.xframe.xas.bfutil.XASException")));
                throw new java.rmi.UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException e) {
                // As in remove, the repeated call runs to completion and the method then ends
                // normally.
                sendSms(arg0, arg1);
            } catch (org.omg.CORBA.SystemException e) {
                throw Util.mapSystemException(e);
            } finally {
                _releaseReply(_in_stream);
            }
        } else {
            ServantObject _so = _servant_preinvoke("sendSms", facadeClass != null ? facadeClass : (facadeClass = _XasSendsms_Stub.classForName("it.usi.xframe.xas.bfintf.IXasSendsmsServiceFacade")));
            if (_so == null) {
               // The fallback call sends the message itself, so return here skips the local path
               // with a null _so.
               sendSms(arg0, arg1);
                return;
            }
            try {
                Object[] _args = new java.lang.Object[] {
                  arg0,
                  arg1
                };
                // Both arguments are copied together so any object they share stays shared in the
                // copies.
                _args = Util.copyObjects(_args, _orb());
                int _index = 0;
                // The casts follow the array order: the SmsMessage copy at 0, the SmsSenderInfo
                // copy at 1.
                it.usi.xframe.xas.bfutil.data.SmsMessage _arg0 = (it.usi.xframe.xas.bfutil.data.SmsMessage)_args[_index++];
                it.usi.xframe.xas.bfutil.data.SmsSenderInfo _arg1 = (it.usi.xframe.xas.bfutil.data.SmsSenderInfo)_args[_index++];
                
                ((it.usi.xframe.xas.bfintf.IXasSendsmsServiceFacade) _so.servant).sendSms(_arg0,_arg1);
            } catch (Throwable ex) {
                // The copied throwable is checked for XASException so the declared type reaches
                // the caller; anything else is wrapped.
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof it.usi.xframe.xas.bfutil.XASException) {
                    throw (it.usi.xframe.xas.bfutil.XASException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
               _servant_postinvoke(_so);
            }
        }
    }
    
    /**
     * Sends an SmsRequest and returns an SmsResponse; no XASException is declared, so every
     * application exception from the server becomes UnexpectedException.
     */
    public SmsResponse sendSms2(SmsRequest arg0) throws java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream) _request("sendSms2", true);
                _out_stream.write_value(arg0, 
                  smsRequestClass != null ? smsRequestClass : (smsRequestClass = _XasSendsms_Stub.classForName("it.usi.xframe.xas.bfutil.data.SmsRequest")));
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out_stream);
                return (SmsResponse) _in_stream.read_value( 
                  smsResponseClass != null ? smsResponseClass : (smsResponseClass = _XasSendsms_Stub.classForName("it.usi.xframe.xas.bfutil.data.SmsResponse")));
            } catch (org.omg.CORBA.portable.ApplicationException e) {
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                String _id = _in_stream.read_string();
                throw new java.rmi.UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException e) {
                return sendSms2(arg0);
            } catch (org.omg.CORBA.SystemException e) {
                throw Util.mapSystemException(e);
            } finally {
                _releaseReply(_in_stream);
            }
        } else {
            ServantObject _so = _servant_preinvoke("sendSms2", facadeClass != null ? facadeClass : (facadeClass = _XasSendsms_Stub.classForName("it.usi.xframe.xas.bfintf.IXasSendsmsServiceFacade")));
            if (_so == null) {
               return sendSms2(arg0);
            }
            try {
                // The request is copied in and the response copied out, so neither side keeps a
                // live reference to the other's object.
                SmsRequest _arg0_copy = (SmsRequest) Util.copyObject(arg0, _orb());
                SmsResponse _result = ((it.usi.xframe.xas.bfintf.IXasSendsmsServiceFacade) _so.servant).sendSms2(_arg0_copy);
                return (SmsResponse) Util.copyObject(_result, _orb());
            } catch (Throwable ex) {
                throw Util.wrapException((Throwable) Util.copyObject(ex, _orb()));
            } finally {
               _servant_postinvoke(_so);
            }
        }
    }
    
    /**
     * Same shape as sendSms2, but with the SmsRequest3 and SmsResponse3 types and their own cached
     * classes.
     */
    public SmsResponse3 sendSms3(SmsRequest3 arg0) throws java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream) _request("sendSms3", true);
                _out_stream.write_value(arg0, 
                  smsRequest3Class != null ? smsRequest3Class : (smsRequest3Class = _XasSendsms_Stub.classForName("it.usi.xframe.xas.bfutil.data.SmsRequest3")));
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out_stream);
                return (SmsResponse3) _in_stream.read_value( 
                  smsResponse3Class != null ? smsResponse3Class : (smsResponse3Class = _XasSendsms_Stub.classForName("it.usi.xframe.xas.bfutil.data.SmsResponse3")));
            } catch (org.omg.CORBA.portable.ApplicationException e) {
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                String _id = _in_stream.read_string();
                throw new java.rmi.UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException e) {
                return sendSms3(arg0);
            } catch (org.omg.CORBA.SystemException e) {
                throw Util.mapSystemException(e);
            } finally {
                _releaseReply(_in_stream);
            }
        } else {
            ServantObject _so = _servant_preinvoke("sendSms3", facadeClass != null ? facadeClass : (facadeClass = _XasSendsms_Stub.classForName("it.usi.xframe.xas.bfintf.IXasSendsmsServiceFacade")));
            if (_so == null) {
               return sendSms3(arg0);
            }
            try {
                // Copies keep the caller's request and the servant's response apart, as in
                // sendSms2.
                SmsRequest3 _arg0_copy = (SmsRequest3) Util.copyObject(arg0, _orb());
                SmsResponse3 _result = ((it.usi.xframe.xas.bfintf.IXasSendsmsServiceFacade) _so.servant).sendSms3(_arg0_copy);
                return (SmsResponse3) Util.copyObject(_result, _orb());
            } catch (Throwable ex) {
                throw Util.wrapException((Throwable) Util.copyObject(ex, _orb()));
            } finally {
               _servant_postinvoke(_so);
            }
        }
    }
    
    /**
     * Sends an application notification made of a string and an untyped payload, and returns a
     * NotificationResponse.
     */
    public NotificationResponse xasAppNotify(java.lang.String arg0, java.lang.Object arg1) throws java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream) _request("xasAppNotify", true);
                _out_stream.write_value(arg0, 
                  stringClass != null ? stringClass : (stringClass = _XasSendsms_Stub.classForName("java.lang.String")));
                // arg1 is typed Object, so Util.writeAny writes it as a CORBA any that carries its
                // runtime type, letting the other side rebuild the concrete object.
                Util.writeAny(_out_stream, arg1);
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out_stream);
                return (it.usi.xframe.xas.bfutil.data.NotificationResponse) _in_stream.read_value( 
                  notificationResponseClass != null ? notificationResponseClass : (notificationResponseClass = _XasSendsms_Stub.classForName("it.usi.xframe.xas.bfutil.data.NotificationResponse")));
            } catch (org.omg.CORBA.portable.ApplicationException e) {
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                String _id = _in_stream.read_string();
                throw new java.rmi.UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException e) {
                return xasAppNotify(arg0, arg1);
            } catch (org.omg.CORBA.SystemException e) {
                throw Util.mapSystemException(e);
            } finally {
                _releaseReply(_in_stream);
            }
        } else {
            ServantObject _so = _servant_preinvoke("xasAppNotify", facadeClass != null ? facadeClass : (facadeClass = _XasSendsms_Stub.classForName("it.usi.xframe.xas.bfintf.IXasSendsmsServiceFacade")));
            if (_so == null) {
               return xasAppNotify(arg0, arg1);
            }
            try {
                Object[] _args = new java.lang.Object[] {
                  arg0,
                  arg1
                };
                // The string and payload are copied together, so objects shared inside the payload
                // keep their sharing.
                _args = Util.copyObjects(_args, _orb());
                int _index = 0;
                java.lang.String _arg0 = (java.lang.String)_args[_index++];
                // The parameter is Object, so the copied payload is used without a cast.
                java.lang.Object _arg1 = _args[_index++];
                
                NotificationResponse _result = ((it.usi.xframe.xas.bfintf.IXasSendsmsServiceFacade) _so.servant).xasAppNotify(_arg0,_arg1);
                return (NotificationResponse) Util.copyObject(_result, _orb());
            } catch (Throwable ex) {
                throw Util.wrapException((Throwable) Util.copyObject(ex, _orb()));
            } finally {
               _servant_postinvoke(_so);
            }
        }
    }
    
    /**
     * Lazily filled caches of the Class objects used to marshal values and check servants; each is
     * set on first use by the ternary at its call site, and two threads racing at first use may
     * both look the class up and store it.
     */
    static Class stringClass;
    static Class deliveryResponseClass;
    /**
     * Used only when a remote remove reply carries the RemoveException ID.
     */
    static Class removeExceptionClass;
    static Class smsResponse3Class;
    static Class smsRequestClass;
    static Class notificationResponseClass;
    static Class smsMessageClass;
    static Class deliveryReportClass;
    static Class ejbHomeClass;
    static Class smsSenderInfoClass;
    static Class smsResponseClass;
    static Class smsRequest3Class;
    /**
     * Expected servant type for every business operation handled on the local path.
     */
    static Class facadeClass;
    static Class handleClass;
    static Class smsBillingInfoClass;
    /**
     * Shared by sendInternationalSms and sendSms, the two methods that decode XASException.
     */
    static Class xasExceptionClass;
    static Class internationalSmsResponseClass;
    /**
     * Expected servant type for the EJBObject operations getEJBHome, getHandle, getPrimaryKey,
     * isIdentical and remove.
     */
    static Class ejbObjectClass;
    static Class smsDeliveryClass;
    static Class mobileOriginatedClass;
    static Class internationalSmsMessageClass;
    
    /**
     * Loads a class by name with Class.forName, which uses this class's loader; a missing class
     * becomes NoClassDefFoundError, an Error that passes through the catch clauses around the
     * remote calls and is not turned into a RemoteException.
     */
    static Class classForName(String className) {
      try {
        return Class.forName(className);
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
    }
    
}
