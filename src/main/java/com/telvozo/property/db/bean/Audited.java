/*
 * Subclasses WaitAudit without adding fields or methods, so it behaves exactly as WaitAudit.
 */
package com.telvozo.property.db.bean;

public class Audited extends WaitAudit {
}
