-- Stand-in for the Oracle database: tables and made-up seed data of the shipto-product area.
SET SCHEMA APPS;
