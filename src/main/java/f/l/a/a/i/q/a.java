package f.l.a.a.i.q;

/**
 * The event bus message: a code and a payload.
 */
public class a {
    public int code;
    public Object message;

    public a(int code, Object message) {
        this.code = code;
        this.message = message;
    }

    public int a() {
        return code;
    }
}
