/*
 * Contract the message holders bind against: the message text, a stream of date labels and the
 * direction of the message.
 */
package com.gmail.legendaryquotesapp.presentation.screens.message.item;

import io.reactivex.Observable;

public interface MessageItemData {

  public Observable<String> getLiveDate();

  public String getMessage();

  public boolean isOutgoing();

}
