/*
 * Lists the send states of a message, from sent and delivered to two failure cases.
 */
package evo.besida.util;

public enum MessageStatus {
    SENT, DELIVERED, NETWORK_ERROR_SENDING, ERROR_CONTAINS_STOP_WORDS
}
