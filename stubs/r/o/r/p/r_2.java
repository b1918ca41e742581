package r.o.r.p;

/** Stand-in for Firebase Realtime Database's DatabaseException: a misuse or misconfiguration of the database. */
public class r_2 extends RuntimeException {
    public r_2(String message) {
        super(message);
    }
}
