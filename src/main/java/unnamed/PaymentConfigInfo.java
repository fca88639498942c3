package unnamed;

public class PaymentConfigInfo
{
    public String first;
    public String second;
    
    public PaymentConfigInfo(final String first, final String second) {
        this.first = first;
        this.second = second;
    }
}
