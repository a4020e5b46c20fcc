package it.usi.xframe.xas.bfintf;

/**
 * Business interface for Enterprise Bean: XasAnnounce
 */
public interface IXasAnnounceServiceFacade extends it.usi.xframe.system.eservice.IServiceFacade {

    /**
     * Key this facade is registered and looked up under; the remote, local and stub forms of
     * XasAnnounce all share it.
     */
    public static final String KEY_ID = "XasAnnounce";

    /**
     * Sends an announcement.
     */
    public int sendAnnouncement(String fromUser, String toUser, String subject,
                                java.util.Date dateExpiration) throws java.rmi.RemoteException;

    /**
     * Returns the status of a user in XAS.
     *
     * @param user user inquired for
     * @return int status code
     * @throws java.rmi.RemoteException
     */
    public int getUserStatus(String user) throws java.rmi.RemoteException;

}
