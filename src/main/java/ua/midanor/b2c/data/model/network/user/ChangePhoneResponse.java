package ua.midanor.b2c.data.model.network.user;

import ua.midanor.b2c.data.model.network.BaseResponse;

/**
 * Reply of a phone change; only the status and reason matter.
 */
public class ChangePhoneResponse extends BaseResponse {
}
