package it.usi.xframe.xas.bfintf;

/**
 * Local Home interface for Enterprise Bean: XasEmail
 */
public interface XasEmailLocalHome extends javax.ejb.EJBLocalHome
{
    /**
     * Creates a default instance of Session Bean: XasEmail
     */
    public XasEmailLocal create()
        throws javax.ejb.CreateException;
}
