package it.usi.xframe.xas.bfintf;

/**
 * Local Home interface for Enterprise Bean: XasTest
 */
public interface XasTestLocalHome extends javax.ejb.EJBLocalHome
{
    /**
     * Creates a default instance of Session Bean: XasTest
     */
    public XasTestLocal create()
        throws javax.ejb.CreateException;
}
