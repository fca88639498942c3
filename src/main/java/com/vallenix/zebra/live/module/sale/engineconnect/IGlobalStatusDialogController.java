/*
 * Switches a status dialog between loading, playing, failed with error codes, ended and
 * camera-unavailable states.
 */
package com.vallenix.zebra.live.module.sale.engineconnect;

public interface IGlobalStatusDialogController {
  void changeToLoading();

  void changeToPlaying();

  void changeToFailed(int errorCode, int subCode);

  void changeToEnd();

  void changeToCameraUnavailable();
}
