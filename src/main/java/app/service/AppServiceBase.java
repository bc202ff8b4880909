/*
 * Empty public class in app.service, with no fields or methods declared.
 */
package app.service;

public class AppServiceBase {
}
