package it.usi.xframe.xas.standin;

import it.usi.xframe.xas.bfintf.IXasAnnounceServiceFacade;
import it.usi.xframe.xas.bfintf.IXasEchoServiceFacade;
import it.usi.xframe.xas.bfintf.IXasEmailServiceFacade;
import it.usi.xframe.xas.bfintf.IXasSecurityServiceFacade;
import it.usi.xframe.xas.bfintf.IXasSendsmsServiceFacade;

import java.rmi.Remote;
import java.util.Properties;

import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;
import org.omg.PortableServer.Servant;

import com.sun.corba.ee.impl.naming.cosnaming.TransientNameService;

/**
 * Stand-in for the XAS server behind the stubs, which drives mail and SMS gateways and cannot be
 * had here. It starts a glassfish ORB on loopback with a transient name service, and binds one
 * in-memory servant per service under its facade's KEY_ID.
 */
public class XasStandInServer {

    /** System property holding the port of the ORB and its name service. */
    public static final String PORT_PROPERTY = "xas.port";
    public static final int DEFAULT_PORT = 1050;

    private final ORB orb;
    public final EmailServant email = new EmailServant();
    public final SendsmsServant sms = new SendsmsServant();

    private XasStandInServer(ORB orb) {
        this.orb = orb;
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.getInteger(PORT_PROPERTY, DEFAULT_PORT);
        XasStandInServer server = start(port, new Properties());
        System.out.println("XAS stand-in server ready on localhost:" + port);
        server.orb.run();
    }

    /**
     * Starts the ORB listening on port, with the given extra ORB properties, and binds the
     * servants; returns once they can be called.
     */
    public static XasStandInServer start(int port, Properties orbProperties) throws Exception {
        Properties props = new Properties();
        props.putAll(orbProperties);
        props.setProperty("com.sun.corba.ee.ORBServerHost", "localhost");
        props.setProperty("com.sun.corba.ee.ORBServerPort", String.valueOf(port));
        XasStandInServer server = new XasStandInServer(ORB.init(new String[0], props));
        new TransientNameService((com.sun.corba.ee.spi.orb.ORB) server.orb);
        NamingContextExt names = NamingContextExtHelper.narrow(
            server.orb.resolve_initial_references("NameService"));
        server.bind(names, IXasEchoServiceFacade.KEY_ID, IXasEchoServiceFacade.class, new EchoServant());
        server.bind(names, IXasSecurityServiceFacade.KEY_ID, IXasSecurityServiceFacade.class, new SecurityServant());
        server.bind(names, IXasAnnounceServiceFacade.KEY_ID, IXasAnnounceServiceFacade.class, new AnnounceServant());
        server.bind(names, IXasEmailServiceFacade.KEY_ID, IXasEmailServiceFacade.class, server.email);
        server.bind(names, IXasSendsmsServiceFacade.KEY_ID, IXasSendsmsServiceFacade.class, server.sms);
        return server;
    }

    /**
     * Exports servant and binds it under key. The reference bound is typed as the facade, so a
     * lookup narrows to the facade stub and, through is_a, to the bean stub as well; a bean keeps
     * the reference typed as itself, which a handle gives back as the bean stub, and is bound
     * again under key once it is removed.
     */
    private void bind(NamingContextExt names, String key, Class<?> facade, Remote servant)
        throws Exception {
        Tie tie = com.sun.corba.ee.spi.orb.ORB.getPresentationManager()
            .getStubFactoryFactory(true).getTie(servant.getClass());
        Util.registerTarget(tie, servant);
        tie.orb(orb);
        POA poa = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
        // Activated by hand: within remove's request, thisObject() gives the removed reference.
        byte[] id = poa.activate_object((Servant) tie);
        org.omg.CORBA.Object ref = poa.create_reference_with_id(
            id, "RMI:" + facade.getName() + ":0000000000000000");
        if (servant instanceof StatelessBean) {
            ((StatelessBean) servant).exported(poa.id_to_reference(id),
                () -> bind(names, key, facade, servant));
        }
        names.rebind(names.to_name(key), ref);
    }

    public ORB orb() {
        return orb;
    }

    public void stop() {
        orb.shutdown(true);
        orb.destroy();
    }
}
