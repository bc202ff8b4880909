package app.patrol.view;

/**
 * @desc 巡查的网关
 */
public interface PatrolGateway {

}
