package com.torlemex.dispatching.eventbus;

/**
 * 修改紧急联系人成功
 */

public class EditContactPeopleSuccessEvent {
}
