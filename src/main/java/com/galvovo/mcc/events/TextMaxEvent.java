/*
 * Empty marker type; unlike the other events here, it does not extend BaseEvent.
 */
package com.galvovo.mcc.events;

public class TextMaxEvent {
}
