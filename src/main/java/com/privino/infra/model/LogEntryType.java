package com.privino.infra.model;

import io.requery.meta.AttributeBuilder;
import io.requery.meta.QueryAttribute;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.IntProperty;
import io.requery.proxy.Property;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

import javax.annotation.Generated;

@Generated("io.requery.processor.EntityProcessor")
public class LogEntryType {

  public static final QueryAttribute<LogEntry, Integer> ID;

  public static final QueryAttribute<LogEntry, String> EVENT_NAME;

  public static final QueryAttribute<LogEntry, String> EVENT_MESSAGE;

  public static final QueryAttribute<LogEntry, String> CURRENT_DATE;

  public static final Type<LogEntry> $TYPE;

  // Collects column values while a row is read, then builds the immutable entry.
  protected LogEntry.Builder builder = LogEntry.builder();

  static {

    ID = new AttributeBuilder<LogEntry, Integer>("id", Integer.TYPE)
            .setProperty(
                    new IntProperty<LogEntry>() {

                      @Override
                      public Integer get(LogEntry entity) {
                        return entity.id();
                      }

                      @Override
                      public void set(LogEntry entity, Integer value) {
                        throw new UnsupportedOperationException();
                      }

                      @Override
                      public void setInt(LogEntry entity, int value) {
                        throw new UnsupportedOperationException();
                      }

                      @Override
                      public int getInt(LogEntry entity) {
                        return entity.id();
                      }
                    }
            )
            .setPropertyName("id")
            .setBuilderProperty(new IntProperty<LogEntryType>() {

              @Override
              public Integer get(LogEntryType entity) {
                throw new UnsupportedOperationException();
              }

              @Override
              public void set(LogEntryType entity, Integer value) {
                entity.builder.id(value);

              }

              @Override
              public void setInt(LogEntryType entity, int value) {
                entity.builder.id(value);

              }

              @Override
              public int getInt(LogEntryType entity) {
                throw new UnsupportedOperationException();
              }
            })
            .setKey(true)
            .setGenerated(true)
            .setReadOnly(true)
            .setLazy(false)
            .setNullable(false)
            .setUnique(false)
            .build();

    EVENT_NAME = new AttributeBuilder<LogEntry, String>("eventName", String.class)
            .setProperty(
                    new Property<LogEntry, String>() {

                      @Override
                      public String get(LogEntry entity) {
                        return entity.eventName();
                      }

                      @Override
                      public void set(LogEntry entity, String value) {
                        throw new UnsupportedOperationException();
                      }
                    }
            )
            .setPropertyName("eventName")
            .setBuilderProperty(new Property<LogEntryType, String>() {

              @Override
              public String get(LogEntryType entity) {
                throw new UnsupportedOperationException();
              }

              @Override
              public void set(LogEntryType entity, String value) {
                entity.builder.eventName(value);

              }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .build();

    EVENT_MESSAGE = new AttributeBuilder<LogEntry, String>("eventMessage", String.class)
            .setProperty(
                    new Property<LogEntry, String>() {

                      @Override
                      public String get(LogEntry entity) {
                        return entity.eventMessage();
                      }

                      @Override
                      public void set(LogEntry entity, String value) {
                        throw new UnsupportedOperationException();
                      }
                    }
            )
            .setPropertyName("eventMessage")
            .setBuilderProperty(new Property<LogEntryType, String>() {

              @Override
              public String get(LogEntryType entity) {
                throw new UnsupportedOperationException();
              }

              @Override
              public void set(LogEntryType entity, String value) {
                entity.builder.eventMessage(value);

              }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .build();

    CURRENT_DATE = new AttributeBuilder<LogEntry, String>("currentDate", String.class)
            .setProperty(
                    new Property<LogEntry, String>() {

                      @Override
                      public String get(LogEntry entity) {
                        return entity.currentDate();
                      }

                      @Override
                      public void set(LogEntry entity, String value) {
                        throw new UnsupportedOperationException();
                      }
                    }
            )
            .setPropertyName("currentDate")
            .setBuilderProperty(new Property<LogEntryType, String>() {

              @Override
              public String get(LogEntryType entity) {
                throw new UnsupportedOperationException();
              }

              @Override
              public void set(LogEntryType entity, String value) {
                entity.builder.currentDate(value);

              }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .build();

    $TYPE = new TypeBuilder<LogEntry>(LogEntry.class, "LogEntry")
            .setBaseType(LogEntry.class)
            .setCacheable(true)
            .setReadOnly(false)
            .setStateless(true)
            .setImmutable(true)
            .setView(false)
            .setBuilderFactory(
                    new Supplier<LogEntryType>() {
                      @Override
                      public LogEntryType get() {
                        return new LogEntryType();
                      }
                    }
            )
            .setBuilderFunction(
                    new Function<LogEntryType, LogEntry>() {
                      @Override
                      public LogEntry apply(LogEntryType builder) {
                        return builder.builder.build();
                      }
                    }
            )
            .setProxyProvider(
                    new Function<LogEntry, EntityProxy<LogEntry>>() {
                      @Override
                      public EntityProxy<LogEntry> apply(LogEntry instance) {
                        return new EntityProxy<LogEntry>(instance, LogEntryType.$TYPE);
                      }
                    }
            )
            .addAttribute(EVENT_NAME)
            .addAttribute(ID)
            .addAttribute(CURRENT_DATE)
            .addAttribute(EVENT_MESSAGE)
            .build();
  }

  private LogEntryType() {
  }
}
