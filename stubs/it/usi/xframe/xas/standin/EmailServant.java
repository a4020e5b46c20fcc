package it.usi.xframe.xas.standin;

import it.usi.xframe.xas.bfintf.XasEmail;
import it.usi.xframe.xas.bfutil.XASException;
import it.usi.xframe.xas.bfutil.data.AbstractEmailAttachment;
import it.usi.xframe.xas.bfutil.data.EmailMessage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in server: keeps the messages sent instead of handing them to a mail
 * gateway, and exports a message with its attachments as Java serialization bytes.
 */
public class EmailServant extends StatelessBean implements XasEmail {

    public final List<EmailMessage> sent = new ArrayList<EmailMessage>();

    public EmailServant() {
        super(XasEmail.class);
    }

    public synchronized void sendEmailMessage(EmailMessage message, AbstractEmailAttachment[] atts)
        throws XASException {
        check(message);
        sent.add(message);
    }

    public byte[] exportEmailMessage(EmailMessage message, AbstractEmailAttachment[] atts)
        throws XASException {
        check(message);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(message);
            out.writeObject(atts);
        } catch (IOException e) {
            throw new XASException("cannot export the message: " + e);
        }
        return bytes.toByteArray();
    }

    private static void check(EmailMessage message) throws XASException {
        if (message == null) {
            throw new XASException("no email message");
        }
    }
}
