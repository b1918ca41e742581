package app.ads.internal;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ServiceFactory9 {
   public final ComponentRoot component;
   public final Provider4<Context> contextProvider;
   public final Provider4<RequestDelegate<DelegateRequest, DelegateResponse>> requestProvider;
   public final Provider4<AdClient> clientProvider;
   public final Provider4<AdEncoder> encoderProvider;
   public final Provider4<AdCache> cacheProvider;
   public final Provider4<MessageStore> storeProvider;
   public final Provider4<String> keyProvider;
   public final Provider4<AdRepository> repositoryProvider;

   public ServiceFactory9(ComponentRoot component, Context context, String key) {
      this.component = component;
      Objects.requireNonNull(context, "instance cannot be null");
      this.contextProvider = new InstanceSupplier<>(context);
      Provider4<TaskHolder> taskHolders = component.taskHolders;
      Provider4<LoaderFactory> loaderFactories = component.loaderFactories;
      this.requestProvider = new AdsHubCore2(this.contextProvider, taskHolders, loaderFactories);
      ClientFactory clientFactory = new ClientFactory(taskHolders);
      Object uninitialized = ConstantSupplier.UNINITIALIZED;
      // each provider is wrapped once so that it caches its value
      this.clientProvider = (Object)clientFactory instanceof ConstantSupplier ? clientFactory : new ConstantSupplier<>(clientFactory);
      Encoder encoderFactory = Encoders.DEFAULT;
      this.encoderProvider = (Object)encoderFactory instanceof ConstantSupplier ? encoderFactory : new ConstantSupplier<>(encoderFactory);
      Provider4<Executor> executor = component.executor;
      Provider4<SdkSettings> settings = component.settings;
      HttpClientFactory httpClients = HttpClients.DEFAULT;
      ServiceFactory serviceFactory = new ServiceFactory(this.contextProvider, executor, settings, this.requestProvider, this.clientProvider, httpClients, this.encoderProvider);
      this.cacheProvider = (Object)serviceFactory instanceof ConstantSupplier ? serviceFactory : new ConstantSupplier<>(serviceFactory);
      Provider4 messageFactory = new MessageFactory(this.cacheProvider, this.clientProvider, this.encoderProvider);
      this.storeProvider = !(messageFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(messageFactory) : messageFactory;
      this.keyProvider = InstanceSupplier.of(key);
      Provider4 repositoryFactory = new RepositoryFactory(this.keyProvider, this.cacheProvider, this.contextProvider, this.clientProvider, this.encoderProvider);
      this.repositoryProvider = !(repositoryFactory instanceof ConstantSupplier) ? new ConstantSupplier<>(repositoryFactory) : repositoryFactory;
   }
}
