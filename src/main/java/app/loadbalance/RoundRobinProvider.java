/*
 * gRPC LoadBalancerProvider registered under the round_robin policy that builds no balancer
 * itself: newLoadBalancer hands off to another available round_robin provider found through
 * ServiceLoader.
 */
package app.loadbalance;

import io.grpc.LoadBalancer;
import io.grpc.LoadBalancerProvider;
import io.grpc.NameResolver;

import java.util.Map;

public final class RoundRobinProvider extends LoadBalancerProvider{
  @Override
  public boolean isAvailable() {
    return true;
  }

  @Override
  public int getPriority() {
    return 5;
  }

  @Override
  public String getPolicyName() {
    return "round_robin";
  }

  @Override
  public LoadBalancer newLoadBalancer(LoadBalancer.Helper helper) {
    for (LoadBalancerProvider provider : java.util.ServiceLoader.load(
        LoadBalancerProvider.class, LoadBalancerProvider.class.getClassLoader())) {
      // Skips every RoundRobinProvider so the search cannot pick this class again and recurse; the
      // first matching provider wins.
      if (!(provider instanceof RoundRobinProvider) && provider.isAvailable()
          && getPolicyName().equals(provider.getPolicyName())) {
        return provider.newLoadBalancer(helper);
      }
    }
    throw new IllegalStateException("No other round_robin provider available");
  }


  /**
   * Separate from getPriority, which reports 5.
   */
  public static final int priority=0;

  @Override
  public NameResolver.ConfigOrError parseLoadBalancingPolicyConfig(Map<String, ?> rawConfig) {
    // Ignores rawConfig and returns the same string as the config for every input.
    return NameResolver.ConfigOrError.fromConfig("no service config");
  }
}
