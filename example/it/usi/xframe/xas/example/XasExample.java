/*
 * Command-line client that resolves each XAS service by its KEY_ID in a CORBA name service on
 * localhost, narrows the reference to the interface it wants and makes one call per operation,
 * printing each result with the runtime class of the stub that answered. The email, security and
 * SMS keys are each resolved twice: once narrowed to the facade and once to the bean interface, so
 * both kinds of stub reach one server object. The bean operations on the security bean come last
 * because remove() takes that object away. The ORB is destroyed only when main gets that far
 * without an exception.
 */
package it.usi.xframe.xas.example;

import it.usi.xframe.xas.bfintf.IXasAnnounceServiceFacade;
import it.usi.xframe.xas.bfintf.IXasEchoServiceFacade;
import it.usi.xframe.xas.bfintf.IXasEmailServiceFacade;
import it.usi.xframe.xas.bfintf.IXasSecurityServiceFacade;
import it.usi.xframe.xas.bfintf.IXasSendsmsServiceFacade;
import it.usi.xframe.xas.bfintf.XasEmail;
import it.usi.xframe.xas.bfintf.XasSecurity;
import it.usi.xframe.xas.bfintf.XasSendsms;
import it.usi.xframe.xas.bfutil.data.AbstractEmailAttachment;
import it.usi.xframe.xas.bfutil.data.EmailMessage;
import it.usi.xframe.xas.bfutil.data.InternationalSmsMessage;
import it.usi.xframe.xas.bfutil.data.SmsBillingInfo;
import it.usi.xframe.xas.bfutil.data.SmsDelivery;
import it.usi.xframe.xas.bfutil.data.SmsMessage;
import it.usi.xframe.xas.bfutil.data.SmsRequest;
import it.usi.xframe.xas.bfutil.data.SmsRequest3;
import it.usi.xframe.xas.bfutil.data.SmsSenderInfo;
import it.usi.xframe.xas.wsutil.DeliveryReport;
import it.usi.xframe.xas.wsutil.MobileOriginated;

import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.Date;

import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;

/**
 * Example client: looks each service up by its KEY_ID in the name service on localhost (port from
 * the system property xas.port, default 1050) and calls every method once through the stubs.
 * Arguments: the user to announce to, a configuration key, then the words to echo.
 */
public class XasExample {

    public static void main(String[] args) throws Exception {
        // At least two arguments are needed; with fewer, args[0] or args[1] throws
        // ArrayIndexOutOfBoundsException before any lookup.
        String user = args[0];
        String key = args[1];
        // The remaining arguments are joined with single spaces, e.g. {bob, k, hello, xas} gives
        // "hello xas"; with only two arguments the range is empty.
        String words = String.join(" ", Arrays.copyOfRange(args, 2, args.length));
        int port = Integer.getInteger("xas.port", 1050);
        // The -ORBInitRef option maps the NameService initial reference to a corbaloc URL, which
        // is what lets resolve_initial_references below reach the name service on this port.
        ORB orb = ORB.init(new String[] { "-ORBInitRef",
            "NameService=corbaloc::localhost:" + port + "/NameService" }, null);
        NamingContextExt names =
            NamingContextExtHelper.narrow(orb.resolve_initial_references("NameService"));

        IXasEchoServiceFacade echo = (IXasEchoServiceFacade) lookup(names,
            IXasEchoServiceFacade.KEY_ID, IXasEchoServiceFacade.class);
        show(echo, "echo", echo.echo(words));

        IXasSecurityServiceFacade security = (IXasSecurityServiceFacade) lookup(names,
            IXasSecurityServiceFacade.KEY_ID, IXasSecurityServiceFacade.class);
        show(security, "getLoggedUser", security.getLoggedUser());
        XasSecurity securityBean = (XasSecurity) lookup(names,
            IXasSecurityServiceFacade.KEY_ID, XasSecurity.class);
        show(securityBean, "getLoggedUser", securityBean.getLoggedUser());

        IXasAnnounceServiceFacade announce = (IXasAnnounceServiceFacade) lookup(names,
            IXasAnnounceServiceFacade.KEY_ID, IXasAnnounceServiceFacade.class);
        // The expiry is 3600000 ms, one hour, after now.
        show(announce, "sendAnnouncement", announce.sendAnnouncement("example", user, words,
            new Date(System.currentTimeMillis() + 3600000L)));
        show(announce, "getUserStatus(" + user + ")", announce.getUserStatus(user));

        AbstractEmailAttachment[] noAttachments = new AbstractEmailAttachment[0];
        IXasEmailServiceFacade email = (IXasEmailServiceFacade) lookup(names,
            IXasEmailServiceFacade.KEY_ID, IXasEmailServiceFacade.class);
        // sendEmailMessage returns nothing, so a fixed "sent" is printed once it returns without
        // throwing; sendSms below is shown the same way.
        email.sendEmailMessage(new EmailMessage(), noAttachments);
        show(email, "sendEmailMessage", "sent");
        // Only the length of the exported bytes is printed, not their content.
        show(email, "exportEmailMessage length",
            email.exportEmailMessage(new EmailMessage(), noAttachments).length);
        XasEmail emailBean = (XasEmail) lookup(names, IXasEmailServiceFacade.KEY_ID, XasEmail.class);
        emailBean.sendEmailMessage(new EmailMessage(), noAttachments);
        show(emailBean, "sendEmailMessage", "sent");
        show(emailBean, "exportEmailMessage length",
            emailBean.exportEmailMessage(new EmailMessage(), noAttachments).length);

        IXasSendsmsServiceFacade sms = (IXasSendsmsServiceFacade) lookup(names,
            IXasSendsmsServiceFacade.KEY_ID, IXasSendsmsServiceFacade.class);
        XasSendsms smsBean = (XasSendsms) lookup(names, IXasSendsmsServiceFacade.KEY_ID,
            XasSendsms.class);
        // XasSendsms is assignable to the facade type, so one loop body runs every SMS call twice,
        // first through the facade stub and then through the bean stub.
        for (IXasSendsmsServiceFacade stub : new IXasSendsmsServiceFacade[] { sms, smsBean }) {
            stub.sendSms(new SmsMessage(), new SmsSenderInfo());
            show(stub, "sendSms", "sent");
            show(stub, "sendSms2", stub.sendSms2(new SmsRequest()));
            show(stub, "sendSms3", stub.sendSms3(new SmsRequest3()));
            show(stub, "sendInternationalSms", stub.sendInternationalSms(
                new InternationalSmsMessage(), new SmsDelivery(), new SmsBillingInfo()));
            show(stub, "receiveTelecomDeliveryReport",
                stub.receiveTelecomDeliveryReport(new DeliveryReport()));
            show(stub, "receiveTelecomMobileOriginated",
                stub.receiveTelecomMobileOriginated(new MobileOriginated()));
            // The program's own arguments, as a List, are sent as the notification object.
            show(stub, "xasAppNotify", stub.xasAppNotify("example", Arrays.asList(args)));
            show(stub, "getConfiguration(" + key + ")", stub.getConfiguration(key));
        }

        // The bean operations, on the security bean; remove() takes it away on the server.
        show(securityBean, "getHandle", securityBean.getHandle());
        // Compares the bean first with the EJB object its handle gives back, then with the email
        // bean resolved under a different key.
        show(securityBean, "isIdentical(handle's bean)",
            securityBean.isIdentical(securityBean.getHandle().getEJBObject()));
        show(securityBean, "isIdentical(email bean)", securityBean.isIdentical(emailBean));
        try {
            // Only a RemoteException is printed here; a call that returns normally prints nothing.
            securityBean.getPrimaryKey();
        } catch (RemoteException e) {
            show(securityBean, "getPrimaryKey", e);
        }
        // remove() must follow every other call on securityBean, because after it the reference is
        // expected to fail.
        securityBean.remove();
        show(securityBean, "remove", "removed");
        try {
            // The result is dropped: only the class name of a RemoteException is printed, and a
            // call that still succeeds prints nothing.
            securityBean.getLoggedUser();
        } catch (RemoteException e) {
            show(securityBean, "getLoggedUser after remove", e.getClass().getName());
        }
        orb.destroy();
    }

    /**
     * Resolves key as a stringified name and narrows it to type; callers cast the Object result.
     */
    private static Object lookup(NamingContextExt names, String key, Class<?> type)
        throws Exception {
        return PortableRemoteObject.narrow(names.resolve_str(key), type);
    }

    private static void show(Object stub, String call, Object result) {
        System.out.println(stub.getClass().getName() + " " + call + ": " + result);
    }
}
