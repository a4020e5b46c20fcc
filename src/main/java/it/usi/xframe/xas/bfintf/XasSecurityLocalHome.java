package it.usi.xframe.xas.bfintf;

/**
 * Local Home interface for Enterprise Bean: XasSecurity
 */
public interface XasSecurityLocalHome extends javax.ejb.EJBLocalHome
{
    /**
     * Creates a default instance of Session Bean: XasSecurity
     */
    public XasSecurityLocal create()
        throws javax.ejb.CreateException;
}
