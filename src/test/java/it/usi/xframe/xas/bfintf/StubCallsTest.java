/*
 * Runs every XAS operation through the project's stub classes against an XasStandInServer started
 * in this JVM, checking both the results and what the servants recorded. The Parameterized runner
 * executes each test twice. On the remote branch a second ORB resolves the name service over IIOP;
 * on the co-located branch the server's own ORB is used, so the stubs take their local path.
 * start() builds a new server on a free port before every test and stop() tears it down after, so
 * the sent and received lists start empty in each test.
 */
package it.usi.xframe.xas.bfintf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import it.usi.xframe.xas.bfutil.XASException;
import it.usi.xframe.xas.bfutil.data.AbstractEmailAttachment;
import it.usi.xframe.xas.bfutil.data.EmailMessage;
import it.usi.xframe.xas.bfutil.data.InternationalSmsMessage;
import it.usi.xframe.xas.bfutil.data.SmsBillingInfo;
import it.usi.xframe.xas.bfutil.data.SmsDelivery;
import it.usi.xframe.xas.bfutil.data.SmsMessage;
import it.usi.xframe.xas.bfutil.data.SmsRequest;
import it.usi.xframe.xas.bfutil.data.SmsRequest3;
import it.usi.xframe.xas.bfutil.data.SmsSenderInfo;
import it.usi.xframe.xas.standin.XasStandInServer;
import it.usi.xframe.xas.wsutil.DeliveryReport;
import it.usi.xframe.xas.wsutil.MobileOriginated;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.net.ServerSocket;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import javax.ejb.EJBObject;
import javax.rmi.PortableRemoteObject;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameter;
import org.junit.runners.Parameterized.Parameters;
import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;

/**
 * Each job through the project's stubs, against the stand-in server started in-process: once
 * through a second ORB (the stubs' IIOP branch) and once through the server's own ORB (their
 * co-located branch).
 */
@RunWith(Parameterized.class)
public class StubCallsTest {

    /**
     * JUnit makes one instance per value and per test and injects the value into branch; the name
     * pattern puts it in each test's display name.
     */
    @Parameters(name = "{0}")
    public static List<String> branches() {
        return Arrays.asList("remote", "co-located");
    }

    /**
     * Injected by the Parameterized runner, which requires the field to be public.
     */
    @Parameter
    public String branch;

    private XasStandInServer server;
    /**
     * Set only on the remote branch; stop() takes its null to mean there is no separate ORB to
     * destroy.
     */
    private ORB client;
    private NamingContextExt names;

    /**
     * Static so that it serializes on its own, since a non-static inner class would also write a
     * reference to the test instance, which is not serializable. Its concrete type lets the export
     * test check that the attachment's class survives the round trip.
     */
    static class Attachment extends AbstractEmailAttachment {
    }

    @Before
    public void start() throws Exception {
        int port;
        // Binding port 0 lets the system choose a free port; the socket is closed again so the
        // server can bind the same number.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Properties props = new Properties();
        // Allows the ORB's co-located optimisation, which the co-located branch relies on for
        // Util.isLocal to report true in stub().
        props.setProperty("com.sun.corba.ee.ORBAllowLocalOptimization", "true");
        server = XasStandInServer.start(port, props);
        ORB orb = server.orb();
        if (!colocated()) {
            // Assigned to both variables: client so that stop() destroys it, and orb so that the
            // name service and every stub narrowed from it belong to this second ORB.
            client = orb = ORB.init(new String[] { "-ORBInitRef",
                "NameService=corbaloc::localhost:" + port + "/NameService" }, null);
        }
        names = NamingContextExtHelper.narrow(orb.resolve_initial_references("NameService"));
    }

    @After
    public void stop() {
        // On the co-located branch the only ORB is the server's, which server.stop() shuts down
        // and destroys.
        if (client != null) {
            client.destroy();
        }
        server.stop();
    }

    private boolean colocated() {
        return branch.equals("co-located");
    }

    /** Looks key up as a client does and checks that the project's stub, on this branch, is what answers. */
    private <T> T stub(String key, Class<T> type, Class<? extends Stub> stubClass) throws Exception {
        Object stub = PortableRemoteObject.narrow(names.resolve_str(key), type);
        // The stub must be exactly the named class, not a subclass, and isLocal must match the
        // branch: false over IIOP, true co-located.
        assertSame(stubClass, stub.getClass());
        assertEquals(colocated(), Util.isLocal((Stub) stub));
        return type.cast(stub);
    }

    private List<IXasEmailServiceFacade> emailStubs() throws Exception {
        // Both stubs resolve the same key, so they reach the same servant and share its sent list
        // across the loop's passes.
        return Arrays.asList(
            stub(IXasEmailServiceFacade.KEY_ID, IXasEmailServiceFacade.class, _IXasEmailServiceFacade_Stub.class),
            stub(IXasEmailServiceFacade.KEY_ID, XasEmail.class, _XasEmail_Stub.class));
    }

    private List<IXasSendsmsServiceFacade> smsStubs() throws Exception {
        return Arrays.asList(
            stub(IXasSendsmsServiceFacade.KEY_ID, IXasSendsmsServiceFacade.class, _IXasSendsmsServiceFacade_Stub.class),
            stub(IXasSendsmsServiceFacade.KEY_ID, XasSendsms.class, _XasSendsms_Stub.class));
    }

    private Object lastReceived() {
        // Gives the value a servant recorded most recently; it is read right after each call to
        // tie that call to its argument. With nothing recorded the index is -1 and get throws.
        return server.sms.received.get(server.sms.received.size() - 1);
    }

    @Test
    public void echoReturnsItsArgument() throws Exception {
        IXasEchoServiceFacade echo = stub(IXasEchoServiceFacade.KEY_ID,
            IXasEchoServiceFacade.class, _IXasEchoServiceFacade_Stub.class);
        assertEquals("hello xas", echo.echo("hello xas"));
    }

    @Test
    public void loggedUserIsTheServersUser() throws Exception {
        String user = System.getProperty("user.name");
        assertEquals(user, stub(IXasSecurityServiceFacade.KEY_ID, IXasSecurityServiceFacade.class,
            _IXasSecurityServiceFacade_Stub.class).getLoggedUser());
        assertEquals(user, stub(IXasSecurityServiceFacade.KEY_ID, XasSecurity.class,
            _XasSecurity_Stub.class).getLoggedUser());
    }

    @Test
    public void userStatusCountsTheAnnouncementSent() throws Exception {
        IXasAnnounceServiceFacade announce = stub(IXasAnnounceServiceFacade.KEY_ID,
            IXasAnnounceServiceFacade.class, _IXasAnnounceServiceFacade_Stub.class);
        // AnnounceServant answers 0. The expiry, 60000 ms ahead, keeps the announcement unexpired
        // for getUserStatus, and a new server per test makes the count exactly 1.
        assertEquals(0, announce.sendAnnouncement("admin", "bob", "maintenance",
            new Date(System.currentTimeMillis() + 60000L)));
        assertEquals(1, announce.getUserStatus("bob"));
    }

    @Test
    public void emailIsSentAsACopyAndExported() throws Exception {
        for (IXasEmailServiceFacade email : emailStubs()) {
            EmailMessage message = new EmailMessage();
            email.sendEmailMessage(message, new AbstractEmailAttachment[0]);
            // The earlier pass removed its entry, so each pass finds exactly one. assertNotSame
            // shows that the server received a copy, on the co-located branch as well.
            assertEquals(1, server.email.sent.size());
            assertNotSame(message, server.email.sent.remove(0));

            byte[] exported = email.exportEmailMessage(message, new AbstractEmailAttachment[] { new Attachment() });
            // Objects are read back in the order exportEmailMessage wrote them: first the message,
            // then the attachment array, which is read as Object[].
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(exported))) {
                assertTrue(in.readObject() instanceof EmailMessage);
                Object[] attachments = (Object[]) in.readObject();
                assertEquals(1, attachments.length);
                assertTrue(attachments[0] instanceof Attachment);
            }
        }
    }

    @Test
    public void smsIsSentAndConfigurationRead() throws Exception {
        for (IXasSendsmsServiceFacade sms : smsStubs()) {
            SmsMessage message = new SmsMessage();
            sms.sendSms(message, new SmsSenderInfo());
            assertTrue(lastReceived() instanceof SmsMessage);
            assertNotNull(sms.sendSms2(new SmsRequest()));
            assertTrue(lastReceived() instanceof SmsRequest);
            assertNotNull(sms.sendSms3(new SmsRequest3()));
            assertTrue(lastReceived() instanceof SmsRequest3);
            assertNotNull(sms.sendInternationalSms(new InternationalSmsMessage(), new SmsDelivery(),
                new SmsBillingInfo()));
            assertTrue(lastReceived() instanceof InternationalSmsMessage);
            // Client and server share one JVM, so the server's java.home equals this one; a
            // property that is not set reads as null.
            assertEquals(System.getProperty("java.home"), sms.getConfiguration("java.home"));
            assertNull(sms.getConfiguration("xas.no.such.setting"));
        }
    }

    @Test
    public void callbacksReachTheServer() throws Exception {
        for (IXasSendsmsServiceFacade sms : smsStubs()) {
            assertNotNull(sms.receiveTelecomDeliveryReport(new DeliveryReport()));
            assertTrue(lastReceived() instanceof DeliveryReport);
            assertNotNull(sms.receiveTelecomMobileOriginated(new MobileOriginated()));
            assertTrue(lastReceived() instanceof MobileOriginated);
            List<String> notification = Arrays.asList("sms", "delivered");
            assertNotNull(sms.xasAppNotify("app", notification));
            // The list arrives by value, so equality, not identity, is what holds.
            assertEquals(notification, lastReceived());
        }
    }

    @Test
    public void beanOperationsActAsAStatelessSessionBean() throws Exception {
        EJBObject[] beans = {
            stub(IXasEmailServiceFacade.KEY_ID, XasEmail.class, _XasEmail_Stub.class),
            stub(IXasSecurityServiceFacade.KEY_ID, XasSecurity.class, _XasSecurity_Stub.class),
            stub(IXasSendsmsServiceFacade.KEY_ID, XasSendsms.class, _XasSendsms_Stub.class) };
        // The three beans use different keys. (i + 1) % 3 pairs each bean with the next, wrapping
        // from 2 to 0, so each is compared with a different object.
        for (int i = 0; i < beans.length; i++) {
            EJBObject bean = beans[i];
            assertTrue(bean.isIdentical(bean.getHandle().getEJBObject()));
            assertFalse(bean.isIdentical(beans[(i + 1) % beans.length]));
            assertNull(bean.getEJBHome());
            assertThrows(RemoteException.class, bean::getPrimaryKey);
        }
        // Removal waits until the first loop is done, because that loop still calls the next bean.
        // After remove the object is unexported, so a call on the old reference gets
        // NoSuchObjectException.
        for (EJBObject bean : beans) {
            bean.remove();
            assertThrows(NoSuchObjectException.class, bean::getEJBHome);
        }
        // A new lookup still works because XasStandInServer binds a fresh object under the key
        // when a bean is removed.
        assertEquals(System.getProperty("user.name"), stub(IXasSecurityServiceFacade.KEY_ID,
            XasSecurity.class, _XasSecurity_Stub.class).getLoggedUser());
    }

    @Test
    public void xasExceptionReachesTheCallerUnwrapped() throws Exception {
        for (IXasEmailServiceFacade email : emailStubs()) {
            // assertThrows also accepts subclasses, so comparing getClass requires exactly
            // XASException. The error from checking the null argument must arrive neither wrapped
            // nor replaced.
            assertEquals(XASException.class, assertThrows(XASException.class,
                () -> email.sendEmailMessage(null, null)).getClass());
            assertEquals(XASException.class, assertThrows(XASException.class,
                () -> email.exportEmailMessage(null, null)).getClass());
        }
        for (IXasSendsmsServiceFacade sms : smsStubs()) {
            assertEquals(XASException.class, assertThrows(XASException.class,
                () -> sms.sendSms(null, new SmsSenderInfo())).getClass());
            assertEquals(XASException.class, assertThrows(XASException.class,
                () -> sms.sendInternationalSms(null, null, null)).getClass());
        }
    }
}
