package app.patrol.view;

/**
 * @desc 网关类
 */
public interface PointCommitGateway {

}
