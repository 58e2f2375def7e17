/*
 * Base chat-bot error; because it is an IOException, blocks that catch IOException also catch it.
 */
package ua.midanor.b2c.feature.chat.support.data.exception;

import java.io.IOException;

public class ChatBotException extends IOException {
}
