package about.contract;

/**
 * 用来标记清除缓存model的接口
 */
public interface BaseMarker {
}
