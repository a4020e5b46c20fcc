package it.usi.xframe.xas.bfintf;

/**
 * Home interface for Enterprise Bean: XasTest
 */
public interface XasTestHome extends javax.ejb.EJBHome
{
    /**
     * Creates a default instance of Session Bean: XasTest
     */
    public XasTest create()
        throws javax.ejb.CreateException, java.rmi.RemoteException;
}
