package app.neigh.contract;

/**
 * 小区界面基础契约
 *
 */
public interface NeighBaseContract {

}
