package app.patrol.view;

/**
 * @desc 网关
 */
public interface PositionDetailGateway {

}
