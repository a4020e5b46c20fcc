package it.usi.xframe.xas.standin;

import it.usi.xframe.xas.bfintf.IXasAnnounceServiceFacade;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Part of the stand-in server: keeps announcements in memory; a user's status is the number of
 * announcements to that user that have not yet expired.
 */
public class AnnounceServant implements IXasAnnounceServiceFacade {

    private final List<Object[]> announcements = new ArrayList<Object[]>();

    public synchronized int sendAnnouncement(String fromUser, String toUser, String subject,
                                             Date expiry) {
        announcements.add(new Object[] { fromUser, toUser, subject, expiry });
        return 0;
    }

    public synchronized int getUserStatus(String user) {
        Date now = new Date();
        int count = 0;
        for (Object[] announcement : announcements) {
            Date expiry = (Date) announcement[3];
            if (Objects.equals(announcement[1], user) && (expiry == null || expiry.after(now))) {
                count++;
            }
        }
        return count;
    }
}
