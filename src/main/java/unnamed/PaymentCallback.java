package unnamed;

/**
 * Told how one payment ended (cancelled, failed or done); gives the activity that started it.
 */
public interface PaymentCallback {
    void onPaymentCanceled();

    void onPaymentFailed();

    void onPaymentDone();

    ActivityHandle getActivity();
}
