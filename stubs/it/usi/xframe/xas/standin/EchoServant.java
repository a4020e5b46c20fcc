package it.usi.xframe.xas.standin;

import it.usi.xframe.xas.bfintf.IXasEchoServiceFacade;

/**
 * Part of the stand-in server: answers echo with its argument.
 */
public class EchoServant implements IXasEchoServiceFacade {

    public String echo(String echo) {
        return echo;
    }
}
