/*
 * Hands out increasing request sequence numbers from one lazily created shared instance: the
 * holder class is initialised on the first getInstance call, and nextSeq pre-increments, so calls
 * return 1, 2, 3 and so on.
 */
package app.network.request;

/**
 * 网络请求序号类
 */
public class RequestSeqGenerator {
    public int seq = 0;

    private static class SingletonHolder {
        public static RequestSeqGenerator INSTANCE = new RequestSeqGenerator(null);

        public static RequestSeqGenerator getInstance() {
            return SingletonHolder.INSTANCE;
        }
    }

    public RequestSeqGenerator() {
    }

    public RequestSeqGenerator(ConstructorMarker marker) {
        this();
    }

    public static RequestSeqGenerator getInstance() {
        return RequestSeqGenerator.SingletonHolder.getInstance();
    }

    public int nextSeq() {
        // After Integer.MAX_VALUE the int wraps to Integer.MIN_VALUE.
        ++seq;
        return seq;
    }
}
