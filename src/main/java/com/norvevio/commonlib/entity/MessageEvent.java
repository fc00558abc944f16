/*
 * Pairs an int message code with a typed body; both are set only in the constructor and have no
 * setters.
 */
package com.norvevio.commonlib.entity;

/**
 * EventBus消息：message为消息编号，body为随消息带的数据。
 * 订阅方按编号区分消息，编号相同的消息由同一个订阅方法收到，body的实际类型由发送方决定。
 */
public class MessageEvent<T> {

    private int message;
    private T body;

    public MessageEvent(int message, T body) {
        this.message = message;
        this.body = body;
    }

    public int getMessage() {
        return message;
    }

    public T getBody() {
        return body;
    }
}
