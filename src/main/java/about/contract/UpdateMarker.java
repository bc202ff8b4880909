package about.contract;

/**
 * 用来标记版本列表model的接口
 */
public interface UpdateMarker {
}
