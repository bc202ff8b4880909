/*
 * Holds patrol position statistics: a total plus a list of StatusDetails, each pairing a status
 * code with its count. Nothing here checks that the counts add up to total, and details may be
 * null.
 */
package com.telvozo.property.work.patrol.bean;

import java.util.List;

/**
 * Patrol position statistics: the total and the count per position status.
 */
public class PositionStatusResult {
    public int total;
    public List<StatusDetails> details;

    public int getTotal() {
        return total;
    }

    public List<StatusDetails> getDetails() {
        return details;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setDetails(List<StatusDetails> details) {
        this.details = details;
    }

    /**
     * Number of positions in one status.
     */
    public static class StatusDetails {
        /**
         * Status code as received; its meanings are not defined here.
         */
        public int status;
        public int num;

        public int getStatus() {
            return status;
        }

        public int getNum() {
            return num;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
