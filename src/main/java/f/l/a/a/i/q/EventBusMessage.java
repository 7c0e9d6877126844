/*
 * Carries an int code and a payload, which may be null, from event-bus posters to listeners.
 */
package f.l.a.a.i.q;

/**
 * The event bus message: a code and a payload.
 */
public class EventBusMessage {
    public int code;
    public Object message;

    public EventBusMessage(int code, Object message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }
}
