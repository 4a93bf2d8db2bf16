package payment;

/** Test-side switch of the billing stand-in: only tests may make it answer paid. */
public class TestBilling {
    public static void setPaid(boolean value) {
        PaymentService.paid = value;
    }
}
