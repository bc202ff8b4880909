package about.contract;

/**
 * 用来标记关于模块里的接口
 */
public interface AboutMarker {
}
