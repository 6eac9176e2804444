package com.jx.go.han;

/**
 * Mission state behind a single instance. The Unity side sets nowTime.
 */
public class MissionHan {

    public int nowTime;

    private MissionHan() {
    }

    private static class SingletonHolder {
        private static final MissionHan INSTANCE = new MissionHan();
    }

    public static final MissionHan getInstance() {
        return MissionHan.SingletonHolder.INSTANCE;
    }
}
