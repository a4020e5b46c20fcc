package it.usi.xframe.xas.standin;

import it.usi.xframe.xas.bfintf.XasSendsms;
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

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in server: keeps what is sent or arrives instead of driving an SMS gateway;
 * the configuration is the server's system properties.
 */
public class SendsmsServant extends StatelessBean implements XasSendsms {

    public final List<Object> received = new ArrayList<Object>();

    public SendsmsServant() {
        super(XasSendsms.class);
    }

    private synchronized void keep(Object value) {
        received.add(value);
    }

    private static void check(Object message) throws XASException {
        if (message == null) {
            throw new XASException("no sms message");
        }
    }

    public String getConfiguration(String key) {
        return System.getProperty(key);
    }

    public DeliveryResponse receiveTelecomDeliveryReport(DeliveryReport report) {
        keep(report);
        return new DeliveryResponse();
    }

    public DeliveryResponse receiveTelecomMobileOriginated(MobileOriginated message) {
        keep(message);
        return new DeliveryResponse();
    }

    public InternationalSmsResponse sendInternationalSms(InternationalSmsMessage message,
        SmsDelivery delivery, SmsBillingInfo billing) throws XASException {
        check(message);
        keep(message);
        return new InternationalSmsResponse();
    }

    public void sendSms(SmsMessage message, SmsSenderInfo sender) throws XASException {
        check(message);
        keep(message);
    }

    public SmsResponse sendSms2(SmsRequest request) {
        keep(request);
        return new SmsResponse();
    }

    public SmsResponse3 sendSms3(SmsRequest3 request) {
        keep(request);
        return new SmsResponse3();
    }

    public NotificationResponse xasAppNotify(String application, Object notification) {
        keep(notification);
        return new NotificationResponse();
    }
}
