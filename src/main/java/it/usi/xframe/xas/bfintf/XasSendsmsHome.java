package it.usi.xframe.xas.bfintf;

/**
 * Home interface for Enterprise Bean: XasSendsms
 */
public interface XasSendsmsHome extends javax.ejb.EJBHome
{
    /**
     * Creates a default instance of Session Bean: XasSendsms
     */
    public XasSendsms create()
        throws javax.ejb.CreateException, java.rmi.RemoteException;
}
