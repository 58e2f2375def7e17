/*
 * Contract for handing out an IBesidaAidlInterface asynchronously, through a GetBesidaAidlCallback
 * listener.
 */
package ua.midanor.b2c.ui.main;

public interface GetBesidaAidl {
    void getBesidaInterface(GetBesidaAidlCallback listener);
}
