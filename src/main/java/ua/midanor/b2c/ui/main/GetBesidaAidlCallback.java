/*
 * Listener that receives an IBesidaAidlInterface on connect and a notice on disconnect.
 */
package ua.midanor.b2c.ui.main;

import ua.midanor.b2c.IBesidaAidlInterface;

public interface GetBesidaAidlCallback {
    void connect(IBesidaAidlInterface besidaInterface);
    void disconnect();
}
