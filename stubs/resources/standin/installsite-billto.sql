-- Stand-in for the Oracle database: tables and made-up seed data of the installsite-billto area.
SET SCHEMA APPS;
