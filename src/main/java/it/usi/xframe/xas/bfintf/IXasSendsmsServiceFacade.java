/*
 * Declares the remote operations of the XAS SMS service. These fall into four ways of sending a
 * message, two callbacks that take values received from the telecom gateway, an application
 * notification and a configuration read. Only sendSms and sendInternationalSms declare
 * XASException; the others can fail only with RemoteException, so their callers have no checked
 * service error to catch.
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

/**
 * Facade shared by the XasSendsms remote and local bean interfaces.
 */
public interface IXasSendsmsServiceFacade extends it.usi.xframe.system.eservice.IServiceFacade {

    /**
     * The name-service key clients resolve for this service; both the facade and the bean
     * interface are narrowed from the reference under it.
     */
    public static final String KEY_ID = "XasSendsms";

    public String getConfiguration(String key) throws java.rmi.RemoteException;

    public DeliveryResponse receiveTelecomDeliveryReport(DeliveryReport report)
        throws java.rmi.RemoteException;

    public DeliveryResponse receiveTelecomMobileOriginated(MobileOriginated message)
        throws java.rmi.RemoteException;

    public InternationalSmsResponse sendInternationalSms(InternationalSmsMessage message,
        SmsDelivery delivery, SmsBillingInfo billing) throws java.rmi.RemoteException, XASException;

    public void sendSms(SmsMessage message, SmsSenderInfo sender)
        throws java.rmi.RemoteException, XASException;

    public SmsResponse sendSms2(SmsRequest request) throws java.rmi.RemoteException;

    public SmsResponse3 sendSms3(SmsRequest3 request) throws java.rmi.RemoteException;

    /**
     * notification is typed Object, so any value can be passed, and over RMI-IIOP it travels by
     * value rather than as a reference.
     */
    public NotificationResponse xasAppNotify(String application, Object notification)
        throws java.rmi.RemoteException;

}
