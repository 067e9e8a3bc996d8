package pricing;

public final class PricingPlanBinding {
}
