/*
 * Wires one set of providers from the root component, a context and a key. Context and key become
 * instance providers. The request, client, encoder, service, message and repository providers are
 * then built in dependency order, since each later factory takes earlier providers as arguments.
 * Every provider except the two instance providers and requestProvider is wrapped in
 * ConstantSupplier unless it already is one.
 */
package app.ads.internal;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ServiceFactory9 {
   public final ComponentRoot component;
   public final Lazy<Context> contextProvider;
   public final Lazy<AdCacheStore<AdComponentFactory2, RewardedAdPresenter>> requestProvider;
   public final Lazy<AdListenerHub> clientProvider;
   public final Lazy<StringPair> encoderProvider;
   public final Lazy<RewardedAdService> cacheProvider;
   public final Lazy<AdOwner> storeProvider;
   public final Lazy<String> keyProvider;
   public final Lazy<AdRepository> repositoryProvider;

   public ServiceFactory9(ComponentRoot component, Context context, String key) {
      this.component = component;
      // A null context throws NullPointerException with this message before any provider is built.
      Objects.requireNonNull(context, "instance cannot be null");
      this.contextProvider = InstanceFactory.create(context);
      Lazy<TaskHolder2> taskHolders = component.taskHolders;
      Lazy<AdLoaderFactory> loaderFactories = component.loaderFactories;
      // Unlike the later factories, this provider is stored without a ConstantSupplier wrapper.
      this.requestProvider = new RewardedAdLoaderProvider(this.contextProvider, taskHolders, loaderFactories);
      ClientFactory clientFactory = new ClientFactory(taskHolders);
      Object uninitialized = ConstantSupplier.UNINITIALIZED;
      // each provider is wrapped once so that it caches its value
      this.clientProvider = (Object)clientFactory instanceof ConstantSupplier ? clientFactory : new ConstantSupplier<>(clientFactory);
      Encoder encoderFactory = Encoders.DEFAULT;
      this.encoderProvider = (Object)encoderFactory instanceof ConstantSupplier ? encoderFactory : new ConstantSupplier<>(encoderFactory);
      Lazy<Executor> executor = component.executor;
      Lazy<AppConfig> settings = component.settings;
      HttpClientFactory httpClients = HttpClients.DEFAULT;
      // Takes requestProvider, clientProvider and encoderProvider, so those fields must already be
      // assigned at this point.
      ServiceFactory serviceFactory = new ServiceFactory(this.contextProvider, executor, settings, this.requestProvider, this.clientProvider, httpClients, this.encoderProvider);
      this.cacheProvider = (Object)serviceFactory instanceof ConstantSupplier ? serviceFactory : new ConstantSupplier<>(serviceFactory);
      Lazy messageFactory = new MessageFactory(this.cacheProvider, this.clientProvider, this.encoderProvider);
      this.storeProvider = !(messageFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(messageFactory) : messageFactory;
      this.keyProvider = InstanceFactory.create(key);
      // Takes keyProvider and cacheProvider, so both must be assigned before this line.
      Lazy repositoryFactory = new RepositoryFactory(this.keyProvider, this.cacheProvider, this.contextProvider, this.clientProvider, this.encoderProvider);
      this.repositoryProvider = !(repositoryFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(repositoryFactory) : repositoryFactory;
   }
}
