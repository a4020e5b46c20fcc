package it.usi.xframe.xas.bfintf;

/**
 * Local Home interface for Enterprise Bean: XasSendsms
 */
public interface XasSendsmsLocalHome extends javax.ejb.EJBLocalHome
{
    /**
     * Creates a default instance of Session Bean: XasSendsms
     */
    public XasSendsmsLocal create()
        throws javax.ejb.CreateException;
}
