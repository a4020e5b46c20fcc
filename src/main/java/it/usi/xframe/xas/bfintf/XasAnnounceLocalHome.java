package it.usi.xframe.xas.bfintf;

/**
 * Local Home interface for Enterprise Bean: XasAnnounce
 */
public interface XasAnnounceLocalHome extends javax.ejb.EJBLocalHome
{
    /**
     * Creates a default instance of Session Bean: XasAnnounce
     */
    public XasAnnounceLocal create()
        throws javax.ejb.CreateException;
}
